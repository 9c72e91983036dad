/*
 * Runs the colour-tolerance erase of the editor's HoverView on a background thread, then redraws
 * on the UI thread. The background step reads the touch point, originalPixels, maskPixels and the
 * tolerance from HoverView, and writes the result into editBitmap. The pixel array is returned
 * only when it was written, and onPostExecute uses that to decide on a history entry.
 */
package unnamed;

import android.os.AsyncTask;

import com.weltedor.christmasphotoeditor.HoverView;
import com.weltedor.christmasphotoeditor.ImageEditorActivity1;

public final class GestureHandler extends AsyncTask {
    private ImageEditorActivity1 activity;

    public GestureHandler(ImageEditorActivity1 activity) {
        this.activity = activity;
    }

    // Clears pixels whose colour is close to the colour under the touch point
    // and restores masked pixels whose colour differs from it.
    @Override
    protected final Object doInBackground(Object[] params) {
        int y = 0;
        HoverView hoverView = this.activity.hoverView;
        int width = hoverView.editBitmap.getWidth();
        int height = hoverView.editBitmap.getHeight();
        // With no touch point there is no reference colour; returning null also skips the history
        // entry.
        if (hoverView.touchPoint == null) {
            return null;
        }
        int[] pixels = new int[(hoverView.editBitmap.getWidth() * hoverView.editBitmap.getHeight())];
        hoverView.editBitmap.getPixels(pixels, 0, hoverView.editBitmap.getWidth(), 0, 0, hoverView.editBitmap.getWidth(), hoverView.editBitmap.getHeight());
        int touchX = (int) hoverView.touchPoint.x;
        int touchY = (int) hoverView.touchPoint.y;
        // A point outside the bitmap, such as x equal to width, would read the next row or past
        // the array, so the task stops without writing.
        if (touchX >= width || touchX < 0 || touchY >= height || touchY < 0) {
            return null;
        }
        // The reference colour is read from originalPixels, not the edited pixels, so a point that
        // is already erased still yields its source colour; for example, 0xFF336699 gives red
        // 0x33, green 0x66 and blue 0x99.
        int touchRed = (hoverView.originalPixels[touchY * width + touchX] >> 16) & 255;
        int touchGreen = (hoverView.originalPixels[touchY * width + touchX] >> 8) & 255;
        int touchBlue = hoverView.originalPixels[touchX + (touchY * width)] & 255;
        while (y < height) {
            int x = 0;
            while (x < width) {
                int index = (y * width) + x;
                int alpha = (pixels[index] >> 24) & 255;
                int originalAlpha = (hoverView.originalPixels[index] >> 24) & 255;
                int red = (hoverView.originalPixels[index] >> 16) & 255;
                int green = (hoverView.originalPixels[index] >> 8) & 255;
                int blue = hoverView.originalPixels[index] & 255;
                int maskAlpha = (hoverView.maskPixels[index] >> 24) & 255;
                // Every channel must differ by less than tolerance. With tolerance 30 and
                // reference red 100, red values from 71 to 129 match. Only pixels that are still
                // visible are cleared.
                if (alpha > 0 && Math.abs(red - touchRed) < hoverView.tolerance && Math.abs(green - touchGreen) < hoverView.tolerance && Math.abs(blue - touchBlue) < hoverView.tolerance) {
                    pixels[index] = 0;
                } else if (maskAlpha > 0 && alpha == 0 && (Math.abs(red - touchRed) >= hoverView.tolerance || Math.abs(green - touchGreen) >= hoverView.tolerance || Math.abs(blue - touchBlue) >= hoverView.tolerance)) {
                    pixels[index] = ((originalAlpha << 24) | (red << 16)) | (green << 8) | blue;
                }
                x++;
            }
            y++;
        }
        // The whole array is written back in one call, and the non-null return tells onPostExecute
        // that pixels changed.
        hoverView.editBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return pixels;
    }

    @Override
    protected final void onPostExecute(Object result) {
        // Runs on the UI thread, where invalidating the view is allowed. A written result, from a
        // tap or a threshold release, is one history entry.
        if (result != null) {
            this.activity.hoverView.addHistory();
        }
        this.activity.hoverView.invalidate();
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }
}
