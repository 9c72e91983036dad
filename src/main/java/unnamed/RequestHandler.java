package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.squareup.picasso.Cache;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import java.io.IOException;

/**
 * Decodes the bitmap of one action's request.
 */
abstract class RequestHandler {
    final Request data;

    RequestHandler(Picasso picasso, Dispatcher dispatcher, Cache cache, Stats stats, BitmapAction action) {
        this.data = action.request;
    }

    abstract Bitmap decode(Request request) throws IOException;

    abstract Picasso.LoadedFrom getLoadedFrom();

    /** Options that first read only the bounds, when the request wants a size; null otherwise. */
    static BitmapFactory.Options createBitmapOptions(Request request) {
        if (request.targetWidth == 0 && request.targetHeight == 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        return options;
    }

    static boolean requiresInSampleSize(BitmapFactory.Options options) {
        return options != null && options.inJustDecodeBounds;
    }

    /** The largest power of two that keeps the image at least the wanted size; then decodes whole. */
    static void calculateInSampleSize(int reqWidth, int reqHeight, BitmapFactory.Options options) {
        int sampleSize = 1;
        while ((reqWidth <= 0 || options.outWidth / (sampleSize * 2) >= reqWidth)
                && (reqHeight <= 0 || options.outHeight / (sampleSize * 2) >= reqHeight)) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
    }
}
