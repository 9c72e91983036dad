/*
 * Closes the result screen when its home control is tapped, returning to the activity beneath it.
 */
package unnamed;

import android.view.View;

import com.weltedor.christmasphotoeditor.ResultActivity;

public final class ResultHomeClickListener implements View.OnClickListener {
    private ResultActivity activity;

    public ResultHomeClickListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
