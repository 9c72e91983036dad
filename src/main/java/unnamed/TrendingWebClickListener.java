/*
 * Opens WebviewActivity from the trending screen by handing the intent to showAd on the activity's
 * adManager.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.weltedor.christmasphotoeditor.TrendingApp;
import com.weltedor.christmasphotoeditor.WebviewActivity;

public final class TrendingWebClickListener implements View.OnClickListener {

    private TrendingApp activity;

    public TrendingWebClickListener(TrendingApp activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {

        // Built with the application context; no extras or data are added.
        Intent intent = new Intent(this.activity.getApplicationContext(), WebviewActivity.class);

        // Uses showAd, unlike the main button, which uses showInterstitial.
        this.activity.adManager.showAd(intent);

    }

}
