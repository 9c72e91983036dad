package unnamed;

import android.net.Uri;

/**
 * An image load: what to load and the size it is wanted at (0 when any size will do).
 */
final class Request {
    Uri uri;
    int targetWidth;
    int targetHeight;
}
