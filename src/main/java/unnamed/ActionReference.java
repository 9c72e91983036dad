/*
 * Weak reference to an action's target that also holds a strong link back to that action.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

final class ActionReference extends WeakReference {
    final BitmapAction action;

    public ActionReference(BitmapAction action, Object referent, ReferenceQueue q) {
        super(referent, q);
        this.action = action;
    }
}
