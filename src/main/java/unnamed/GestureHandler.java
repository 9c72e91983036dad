package unnamed;

import android.os.AsyncTask;

import com.weltedor.christmasphotoeditor.HoverView;
import com.weltedor.christmasphotoeditor.ImageEditorActivity1;

/**
 * Background task that rewrites editBitmap against the colour under the touch point. The view is
 * redrawn afterwards on the UI thread.
 */
public final class GestureHandler extends AsyncTask {
    private ImageEditorActivity1 activity;

    public GestureHandler(ImageEditorActivity1 activity) {
        this.activity = activity;
    }

    // Clears pixels whose colour is close to the colour under the touch point
    // and restores masked pixels whose colour differs from it.
    @Override
    protected final Object doInBackground(Object[] objArr) {
        int i = 0;
        while (isCancelled() && !isCancelled()) {
            i++;
        }
        HoverView hoverView = this.activity.hoverView;
        int width = hoverView.editBitmap.getWidth();
        int height = hoverView.editBitmap.getHeight();
        // With no touch point there is no reference colour, so the bitmap is left unchanged.
        if (hoverView.touchPoint == null) {
            return null;
        }
        int[] iArr = new int[(hoverView.editBitmap.getWidth() * hoverView.editBitmap.getHeight())];
        hoverView.editBitmap.getPixels(iArr, 0, hoverView.editBitmap.getWidth(), 0, 0, hoverView.editBitmap.getWidth(), hoverView.editBitmap.getHeight());
        int i2 = (int) hoverView.touchPoint.x;
        int i3 = (int) hoverView.touchPoint.y;
        // Touch points outside the bitmap are ignored, since they would index outside the pixel
        // arrays.
        if (i2 >= width || i2 < 0 || i3 >= height || i3 < 0) {
            return null;
        }
        // The reference colour comes from originalPixels, not the edited bitmap, so pixels already
        // cleared still give their original colour.
        int i4 = (hoverView.originalPixels[i3 * width + i2] >> 16) & 255;
        int i5 = (hoverView.originalPixels[i3 * width + i2] >> 8) & 255;
        int i6 = hoverView.originalPixels[i2 + (i3 * width)] & 255;
        while (i < height) {
            int i7 = 0;
            while (i7 < width) {
                int i8 = (i * width) + i7;
                int i9 = (iArr[i8] >> 24) & 255;
                int i10 = (hoverView.originalPixels[i8] >> 24) & 255;
                int i11 = (hoverView.originalPixels[i8] >> 16) & 255;
                int i12 = (hoverView.originalPixels[i8] >> 8) & 255;
                int i13 = hoverView.originalPixels[i8] & 255;
                int i14 = (hoverView.maskPixels[i8] >> 24) & 255;
                // A visible pixel is cleared only when all three channels are within tolerance.
                // For example, with tolerance 30 and reference red 200, red 171 to 229 passes.
                if (i9 > 0 && Math.abs(i11 - i4) < hoverView.tolerance && Math.abs(i12 - i5) < hoverView.tolerance && Math.abs(i13 - i6) < hoverView.tolerance) {
                    iArr[i8] = 0;
                } else if (i14 > 0 && i9 == 0 && (Math.abs(i11 - i4) >= hoverView.tolerance || Math.abs(i12 - i5) >= hoverView.tolerance || Math.abs(i13 - i6) >= hoverView.tolerance)) {
                    iArr[i8] = ((i10 << 24) | (i11 << 16)) | (i12 << 8) | i13;
                }
                i7++;
            }
            i++;
        }
        // All changes are written back in one call after the loop.
        hoverView.editBitmap.setPixels(iArr, 0, width, 0, 0, width, height);
        return iArr;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        // Runs on the UI thread, where invalidating the view is allowed. A written result, from a
        // tap or a threshold release, is one history entry.
        if (obj != null) {
            this.activity.hoverView.addHistory();
        }
        this.activity.hoverView.invalidate();
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }
}
