package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Tracks how far the centroid of all touching pointers moves between events and reports each move
 * to an OnMoveListener.
 */
public final class DragEvent extends TouchGestureDetector {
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
        float f = 0.0f;
        int pointerCount = motionEvent.getPointerCount();
        float f2 = 0.0f;
        for (int i = 0; i < pointerCount; i++) {
            f2 += motionEvent.getX(i);
            f += motionEvent.getY(i);
        }
        // For example, pointers at (0,0) and (10,20) give (5,10).
        return new PointF(f2 / ((float) pointerCount), f / ((float) pointerCount));
    }

    @Override
    protected final void handleProgressEvent(int i, MotionEvent motionEvent) {
        // 1 is ACTION_UP and 3 is ACTION_CANCEL, and both end the gesture. 2 is ACTION_MOVE.
        switch (i) {
            case 1:
            case 3:
                resetState();
                return;
            case 2:
                updateState(motionEvent);
                // Moves whose pressure falls below 0.67 of the previous value are skipped. The
                // baseline advances only when the listener returns true, so unconsumed moves keep
                // adding to the next delta.
                if (this.currentPressure / this.previousPressure > 0.67f && this.listener.onMove(this)) {
                    // The old copy is recycled before it is replaced, since obtain made a pooled
                    // copy.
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
    protected final void handleStartEvent(int i, MotionEvent motionEvent) {
        switch (i) {
            // On ACTION_DOWN the baseline is stored before updateState, because updateState reads
            // previousEvent.
            case 0:
                resetState();
                this.previousEvent = MotionEvent.obtain(motionEvent);
                updateState(motionEvent);
                return;
            case 2:
                // The first move only marks the gesture as in progress, and no delta is reported
                // for it.
                this.gestureInProgress = true;
                return;
            default:
                return;
        }
    }

    @Override
    protected final void updateState(MotionEvent motionEvent) {
        super.updateState(motionEvent);
        MotionEvent motionEvent2 = this.previousEvent;
        this.currentCenter = centroid(motionEvent);
        this.previousCenter = centroid(motionEvent2);
        // When pointers were added or lifted the two centroids are not comparable, so delta is
        // zero for this event.
        if (motionEvent2.getPointerCount() != motionEvent.getPointerCount()) {
            // delta then points at the shared static ZERO, so callers must not modify it.
            this.delta = ZERO;
        } else {
            this.delta = new PointF(this.currentCenter.x - this.previousCenter.x, this.currentCenter.y - this.previousCenter.y);
        }
        // Running sum of every delta.
        this.totalDelta.x += this.delta.x;
        this.totalDelta.y += this.delta.y;
    }
}
