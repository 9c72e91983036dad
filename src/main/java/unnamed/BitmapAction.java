/*
 * Base for one image load: it carries the Picasso instance, the request, the cache key and the
 * error fallbacks. It holds its target only weakly, so the target can be collected while the load
 * is pending. Subclasses decide what complete and error do.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class BitmapAction {
    /** Where the references of collected targets are queued. */
    static final ReferenceQueue REFERENCE_QUEUE = new ReferenceQueue();
    public boolean retryable;
    public boolean cancelled;
    final Picasso picasso;
    public final Request request;
    /**
     * The target is public and weak; get() returns null once the target is collected, so readers
     * must check it.
     */
    public final WeakReference target;
    final boolean skipMemoryCache;
    final boolean noFade;
    final int errorResId;
    final Drawable errorDrawable;
    final String key;

    BitmapAction(Picasso picasso, Object target, Request data, boolean skipMemoryCache, boolean noFade, int errorResId, Drawable errorDrawable, String key) {
        this.picasso = picasso;
        this.request = data;
        // Queued on REFERENCE_QUEUE, so once the target is collected its reference can still lead
        // back to this action.
        this.target = new ActionReference(this, target, REFERENCE_QUEUE);
        this.skipMemoryCache = skipMemoryCache;
        this.noFade = noFade;
        this.errorResId = errorResId;
        this.errorDrawable = errorDrawable;
        this.key = key;
    }

    public abstract void error();

    public abstract void complete(Bitmap bitmap, Picasso.LoadedFrom loadedFrom);

    /**
     * Cancelling only sets the flag; it neither clears the target reference nor stops a load by
     * itself.
     */
    public void cancel() {
        this.cancelled = true;
    }
}
