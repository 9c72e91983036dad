/*
 * Returns from the result screen to MyPhotoActivity after requesting an interstitial load, like
 * DeleteConfirmListener but without deleting anything.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.weltedor.christmasphotoeditor.MyPhotoActivity;
import com.weltedor.christmasphotoeditor.ResultActivity;

public final class ResultMyPhotoListener implements View.OnClickListener {

    private ResultActivity activity;

    public ResultMyPhotoListener(final ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {

        this.activity.adManager.loadInterstitial();
        final Intent intent = new Intent(this.activity, MyPhotoActivity.class);
        // With CLEAR_TOP, an existing MyPhotoActivity in the task is brought forward and the
        // screens above it are removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EXIT", true);
        this.activity.startActivity(intent);

    }

}
