/*
 * Decodes a bitmap from the app's assets, with the asset path taken from the request URI after a
 * fixed number of leading characters. When the request data calls for sampling, the asset is
 * opened twice. A first decode runs with the options, and calculateInSampleSize then adjusts them
 * from the target width and height. A second stream then decodes the bitmap with those options.
 * Results are always reported as loaded from disk.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.squareup.picasso.Cache;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import java.io.IOException;
import java.io.InputStream;

final class AssetBitmapHandler extends RequestHandler {
    // Number of characters stripped from the start of the request URI
    private static final int assetPrefixLength = 22;
    private final AssetManager assetManager;

    public AssetBitmapHandler(Context context, Picasso picasso, Dispatcher dispatcher, Cache cache, Stats stats, BitmapAction action) {
        super(picasso, dispatcher, cache, stats, action);
        this.assetManager = context.getAssets();
    }

    private Bitmap decodeAsset(String filePath) throws IOException {
        InputStream is = null;
        BitmapFactory.Options options = createBitmapOptions(this.data);
        // When no sampling is needed, the asset is opened and decoded only once.
        if (requiresInSampleSize(options)) {
            try {
                is = this.assetManager.open(filePath);
                BitmapFactory.decodeStream(is, null, options);
            } finally {
                IoUtils.closeQuietly(is);
            }
            calculateInSampleSize(this.data.targetWidth, this.data.targetHeight, options);
        }
        // A fresh stream is needed because the first one was closed after the measuring pass.
        InputStream is2 = this.assetManager.open(filePath);
        try {
            return BitmapFactory.decodeStream(is2, null, options);
        } finally {
            IoUtils.closeQuietly(is2);
        }
    }

    @Override
    final Bitmap decode(Request request) throws IOException {
        // A URI string shorter than assetPrefixLength makes substring throw.
        return decodeAsset(request.uri.toString().substring(assetPrefixLength));
    }

    @Override
    final Picasso.LoadedFrom getLoadedFrom() {
        return Picasso.LoadedFrom.DISK;
    }
}
