/*
 * Cancels editing: it starts loading an interstitial ad, reports a cancelled result to the caller,
 * then closes the editor.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.weltedor.christmasphotoeditor.ImageEditorActivity1;

public final class CancelEditClickListener implements View.OnClickListener {
    private ImageEditorActivity1 activity;

    public CancelEditClickListener(ImageEditorActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // This only starts the load; this listener never shows the interstitial.
        this.activity.adManager.loadInterstitial();
        // The calling screen sees the edit as abandoned.
        this.activity.setResult(Activity.RESULT_CANCELED);
        this.activity.finish();
    }
}
