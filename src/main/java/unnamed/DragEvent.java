/*
 * Tracks a drag by following the centroid of all touch pointers across successive motion events. A
 * down event stores a copy as previousEvent, and a following move sets gestureInProgress. Each
 * later move recomputes both centroids and stores their difference in delta, which is also added
 * into totalDelta. The OnMoveListener is then asked, and the current event replaces the reference
 * only when pressure holds and the listener returns true.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public final class DragEvent extends TouchGestureDetector {
    /**
     * One shared zero vector is used as delta whenever the pointer count changes; writing to
     * delta's fields while it holds ZERO would change it for every later such event.
     */
    private static final PointF ZERO = new PointF();
    private PointF currentCenter;
    PointF delta = new PointF();
    private final OnMoveListener listener;
    private PointF previousCenter;
    private PointF totalDelta = new PointF();

    public DragEvent(Context context, OnMoveListener onMoveListener) {
        super(context);
        this.listener = onMoveListener;
    }

    // average position of all pointers
    private static PointF centroid(MotionEvent motionEvent) {
        float sumY = 0.0f;
        int pointerCount = motionEvent.getPointerCount();
        float sumX = 0.0f;
        for (int i = 0; i < pointerCount; i++) {
            sumX += motionEvent.getX(i);
            sumY += motionEvent.getY(i);
        }
        // For example, two pointers at (10,20) and (30,40) give (20,30); a MotionEvent always has
        // at least one pointer, so the division is never by zero.
        return new PointF(sumX / ((float) pointerCount), sumY / ((float) pointerCount));
    }

    @Override
    protected final void handleProgressEvent(int action, MotionEvent motionEvent) {
        // Up and cancel both end the gesture.
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                resetState();
                return;
            case MotionEvent.ACTION_MOVE:
                updateState(motionEvent);
                // A ratio of 0.67 or less skips the event; for example, 0.5/0.8 = 0.625 fails.
                // While the event is skipped, or while the listener returns false, previousEvent
                // stays, so the next delta is measured from that older event.
                if (this.currentPressure / this.previousPressure > 0.67f && this.listener.onMove(this)) {
                    // The old copy came from obtain, so it is recycled before its replacement is
                    // made.
                    this.previousEvent.recycle();
                    this.previousEvent = MotionEvent.obtain(motionEvent);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected final void handleStartEvent(int action, MotionEvent motionEvent) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                resetState();
                // updateState reads previousEvent, so the copy must exist first; on this call both
                // centroids are equal and delta is (0,0).
                this.previousEvent = MotionEvent.obtain(motionEvent);
                updateState(motionEvent);
                return;
            case MotionEvent.ACTION_MOVE:
                this.gestureInProgress = true;
                return;
            default:
                return;
        }
    }

    @Override
    protected final void updateState(MotionEvent motionEvent) {
        super.updateState(motionEvent);
        MotionEvent previous = this.previousEvent;
        this.currentCenter = centroid(motionEvent);
        this.previousCenter = centroid(previous);
        // Adding or lifting a finger moves the centroid with no real motion. For example, one
        // finger at (0,0) joined by one at (100,0) would jump 50 pixels, so delta is zeroed
        // instead.
        if (previous.getPointerCount() != motionEvent.getPointerCount()) {
            this.delta = ZERO;
        } else {
            this.delta = new PointF(this.currentCenter.x - this.previousCenter.x, this.currentCenter.y - this.previousCenter.y);
        }
        this.totalDelta.x += this.delta.x;
        this.totalDelta.y += this.delta.y;
    }
}
