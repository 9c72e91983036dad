package unnamed;

import android.content.Intent;
import android.view.View;

import com.weltedor.christmasphotoeditor.TrendingApp;
import com.weltedor.christmasphotoeditor.WebviewActivity;

public final class TrendingWebClickListener implements View.OnClickListener {

    private TrendingApp activity;

    public TrendingWebClickListener(TrendingApp args) {
        this.activity = args;
    }

    @Override
    public final void onClick(final View v) {

        Intent i = new Intent(this.activity.getApplicationContext(), WebviewActivity.class);

        // Uses showAd, unlike the main button, which uses showInterstitial.
        this.activity.adManager.showAd(i);

    }

}
