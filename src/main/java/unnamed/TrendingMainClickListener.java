/*
 * Opens MainActivity from the trending screen by passing the intent to showInterstitial on the
 * activity's adManager, instead of starting it here.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.weltedor.christmasphotoeditor.MainActivity;
import com.weltedor.christmasphotoeditor.TrendingApp;

public final class TrendingMainClickListener implements View.OnClickListener {

    /**
     * Screen whose adManager handles the navigation.
     */
    private TrendingApp activity;

    public TrendingMainClickListener(TrendingApp activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {

        // Goes to MainActivity through the activity's adManager rather than calling startActivity
        // directly.
        Intent intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);

        this.activity.adManager.showInterstitial(intent);

    }

}
