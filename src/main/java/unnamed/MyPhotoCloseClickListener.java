/*
 * Starts loading an interstitial ad and closes the MyPhotoActivity screen when its close control
 * is tapped.
 */
package unnamed;

import android.view.View;

import com.weltedor.christmasphotoeditor.MyPhotoActivity;

public final class MyPhotoCloseClickListener implements View.OnClickListener {
    private MyPhotoActivity activity;

    public MyPhotoCloseClickListener(MyPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.adManager.loadInterstitial();
        this.activity.finish();
    }
}
