/*
 * Fits the loaded photo to the screen and installs the editing canvas. It scales sourceBitmap to
 * the screen width, or to the container height if that is tighter, then builds a HoverView over
 * the scaled copy, centres it, starts in magic mode with circle space 20, and sets up the tabs. It
 * reads containerHeight and sourceBitmap, which must already be set, as EditorLayoutListener does.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import com.weltedor.christmasphotoeditor.HoverView;
import com.weltedor.christmasphotoeditor.ImageEditorActivity1;

public final class EditorLayoutRunnable implements Runnable {
    private ImageEditorActivity1 activity;

    public EditorLayoutRunnable(ImageEditorActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.viewWidth = activity.getResources().getDisplayMetrics().widthPixels;
        activity.viewHeight = activity.containerHeight;
        // This is the bitmap's height at full screen width, keeping its aspect ratio and
        // truncating: a 1000x1500 bitmap on a 1080-pixel screen gives 1620.
        int ratioHeight = Resources.getSystem().getDisplayMetrics().widthPixels * activity.sourceBitmap.getHeight() / activity.sourceBitmap.getWidth();
        // If 1620 exceeds a 1200-pixel container, the height becomes 1200 and the width
        // ceil(1200*1000/1500) = 800.
        if (ratioHeight <= activity.containerHeight) {
            CropDefaults.scaledHeight = ratioHeight;
        } else {
            CropDefaults.scaledHeight = activity.containerHeight;
        }
        activity.scaledWidth = (int) Math.ceil((float) CropDefaults.scaledHeight * activity.sourceBitmap.getWidth() / activity.sourceBitmap.getHeight());
        activity.sourceBitmap = Bitmap.createScaledBitmap(activity.sourceBitmap, activity.scaledWidth, CropDefaults.scaledHeight, false);
        activity.hoverView = new HoverView(activity, activity.sourceBitmap, activity.scaledWidth, CropDefaults.scaledHeight, activity.viewWidth, activity.viewHeight);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(activity.viewWidth, activity.viewHeight);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        activity.hoverView.setLayoutParams(layoutParams);
        ImageEditorActivity1.getCanvasContainer(activity).addView(activity.hoverView);
        activity.hoverView.setMode(HoverView.MODE_MAGIC);
        activity.hoverView.setCircleSpace(20);
        ImageEditorActivity1.setupTabs(activity);
    }
}
