/*
 * Returns from the result screen to MainActivity after requesting an interstitial load.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.weltedor.christmasphotoeditor.MainActivity;
import com.weltedor.christmasphotoeditor.ResultActivity;

public final class ResultMainListener implements View.OnClickListener {

    private ResultActivity activity;

    public ResultMainListener(final ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {

        this.activity.adManager.loadInterstitial();
        final Intent intent = new Intent(this.activity, MainActivity.class);
        // CLEAR_TOP removes any activities above an existing MainActivity instance in the task, so
        // the result screen leaves the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EXIT", true);
        this.activity.startActivity(intent);

    }

}
