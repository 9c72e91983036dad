package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.weltedor.christmasphotoeditor.ColorsView;

/**
 * Told when a saved photo has been added to the media store.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public MediaScanListener(ColorsView colorsView) {
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.i("ExternalStorage", "Scanned " + path + " -> uri=" + uri);
    }
}
