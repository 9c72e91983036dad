/*
 * Handles the result screen's delete button by requesting an interstitial load and showing a
 * YES/NO confirmation dialog. YES is handled by DeleteConfirmListener, which reaches the activity
 * through this instance. NO is handled by CancelDeleteListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.weltedor.christmasphotoeditor.R;
import com.weltedor.christmasphotoeditor.ResultActivity;

public final class ResultDeleteListener implements View.OnClickListener {

    /**
     * Package-private so that DeleteConfirmListener can read the activity's imagePath.
     */
    final ResultActivity activity;

    public ResultDeleteListener(final ResultActivity activity) {

        this.activity = activity;

    }

    @Override
    public final void onClick(final View v) {

        this.activity.adManager.loadInterstitial();

        AlertDialog.Builder adb = new AlertDialog.Builder(this.activity);
        adb.setTitle("Confirm Delete...");
        adb.setMessage("Are you sure you want delete this?");
        adb.setIcon(R.drawable.android);
        adb.setPositiveButton("YES", new DeleteConfirmListener(this));
        adb.setNegativeButton("NO", new CancelDeleteListener(this));
        adb.show();

    }

}
