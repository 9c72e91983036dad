/*
 * Passes the editor's cropped bitmap to ColorsView through static CropDefaults fields and clears
 * both flip flags. It then gives a ColorsView intent to the ad manager.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.weltedor.christmasphotoeditor.ColorsView;
import com.weltedor.christmasphotoeditor.ImageEditorActivity1;

public final class OpenColorsClickListener implements View.OnClickListener {
    private ImageEditorActivity1 activity;

    public OpenColorsClickListener(ImageEditorActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The static fields are set before the intent is issued, so they already hold this crop
        // when ColorsView starts.
        CropDefaults.croppedBitmap = this.activity.hoverView.getCroppedBitmap();
        CropDefaults.flipVertical = false;
        CropDefaults.flipHorizontal = false;
        this.activity.adManager.showAd(new Intent(this.activity, ColorsView.class));
    }
}
