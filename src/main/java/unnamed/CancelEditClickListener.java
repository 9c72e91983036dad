package unnamed;

import android.view.View;

import com.weltedor.christmasphotoeditor.ImageEditorActivity1;

public final class CancelEditClickListener implements View.OnClickListener {
    private ImageEditorActivity1 activity;

    public CancelEditClickListener(ImageEditorActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.adManager.loadInterstitial();
        // Result code 0 is RESULT_CANCELED, so the calling screen sees the edit as abandoned.
        this.activity.setResult(0);
        this.activity.finish();
    }
}
