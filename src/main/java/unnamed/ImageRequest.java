package unnamed;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * A Picasso load of a uri, or of a drawable resource when the uri is null.
 */
public final class ImageRequest {
    private final RequestCreator creator;

    public ImageRequest(Picasso picasso, Uri uri, int resourceId) {
        creator = uri != null ? picasso.load(uri) : picasso.load(resourceId);
    }

    public ImageRequest resize(int width, int height) {
        creator.resize(width, height);
        return this;
    }

    public void into(ImageView target, Callback callback) {
        creator.into(target, callback);
    }
}
