/*
 * Runs after the canvas container is laid out. It unregisters itself, records the container's
 * height, and loads "profile.png" as the photo to edit, either from the directory named by the
 * "cropfile" extra or from the app's private "imageDir". Either path then sets up the bottom bar.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.ViewTreeObserver;

import com.weltedor.christmasphotoeditor.ImageEditorActivity1;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class EditorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private ImageEditorActivity1 activity;

    public EditorLayoutListener(ImageEditorActivity1 activity) {
        this.activity = activity;
    }

	@Override
    public final void onGlobalLayout() {
        // removeOnGlobalLayoutListener needs API 16
        if (Build.VERSION.SDK_INT < 16) {
            return;
        }
        // Removing the listener first keeps later layout passes from reloading the bitmap and
        // setting up the bottom bar again.
        ImageEditorActivity1.getCanvasContainer(activity).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The container's measured height in pixels, which EditorLayoutRunnable reads.
        activity.containerHeight = ImageEditorActivity1.getCanvasContainer(activity).getMeasuredHeight();
        if (activity.getIntent().hasExtra("cropfile")) {
            try {
                FileInputStream in = new FileInputStream(new File(activity.getIntent().getStringExtra("cropfile"), "profile.png"));
                Bitmap decoded = BitmapFactory.decodeStream(in);
                in.close();
                // A null result means the data could not be decoded, so the earlier sourceBitmap
                // is kept rather than replaced with null.
                if (decoded != null) {
                    activity.sourceBitmap = decoded;
                }
            } catch (IOException e) {
                // If the file is missing or is not an image, sourceBitmap keeps its earlier value
                // and the bottom bar is still set up.
                e.printStackTrace();
            }
            ImageEditorActivity1.initBottomBar(activity);
            // Returning here skips the imageDir load below when a crop directory was given.
            return;
        }
        try {
            // getDir creates imageDir if it is missing, so only a missing or unreadable file ends
            // up in the catch.
            FileInputStream in = new FileInputStream(new File(new ContextWrapper(activity.getApplicationContext()).getDir("imageDir", Context.MODE_PRIVATE), "profile.png"));
            Bitmap decoded = BitmapFactory.decodeStream(in);
            in.close();
            if (decoded != null) {
                activity.sourceBitmap = decoded;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        ImageEditorActivity1.initBottomBar(activity);
    }
}
