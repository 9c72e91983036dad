/*
 * Closes the background activity when tapped, leaving the selected bitmap and the shared
 * background view unchanged.
 */
package unnamed;

import android.view.View;

import com.weltedor.christmasphotoeditor.MybgActivity;

public final class BgBackClickListener implements View.OnClickListener {
    private MybgActivity activity;

    public BgBackClickListener(MybgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
