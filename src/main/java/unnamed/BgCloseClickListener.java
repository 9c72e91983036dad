/*
 * Finishes the background activity on click; unlike the item listener, it sets no bitmap before
 * closing.
 */
package unnamed;

import android.view.View;

import com.weltedor.christmasphotoeditor.MybgActivity;

public final class BgCloseClickListener implements View.OnClickListener {
    private MybgActivity activity;

    public BgCloseClickListener(MybgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
