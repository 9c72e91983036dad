package unnamed;

import android.content.Intent;

import com.weltedor.christmasphotoeditor.SplashScreen;
import com.weltedor.christmasphotoeditor.TrendingApp;

/**
 * Runnable that leaves the splash screen for TrendingApp through the screen's adManager.
 */
public final class SplashNavigator implements Runnable {

    private SplashScreen screen;

    public SplashNavigator(final SplashScreen screen) {

        this.screen = screen;

    }

    @Override
    public final void run() {

        // Both branches build the same intent, so network availability does not change the
        // destination.
        if (AdManager.isNetworkAvailable(this.screen.getApplicationContext()) == false) {

            final Intent intent = new Intent(this.screen.getApplicationContext(), TrendingApp.class);

            this.screen.adManager.showInterstitial(intent);

        } else {

            // Create an intent that will start the TrendingApp.
            final Intent intent = new Intent(this.screen.getApplicationContext(), TrendingApp.class);

            this.screen.adManager.showInterstitial(intent);

        }

    }

}
