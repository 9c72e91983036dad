package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Detector for vertical two-finger moving gestures.
 * This class tracks the vertical midpoint between 2 fingers and reports its
 * change to the listener.
 */
public final class MoveGestureDetector extends TwoFingerGestureDetector {
    private final MoveListener listener;
    private float previousMidY;
    private float currentMidY;

    private boolean moving;

    public MoveGestureDetector(final Context context, final MoveListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected final void resetState() {
        super.resetState();
        this.moving = false;
        // Both midpoints are zeroed, so getMoveY returns 0 until the next updateState.
        this.previousMidY = this.currentMidY = 0;
    }

    @Override
    protected final void handleProgressEvent(final int action, final MotionEvent event) {
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                updateState(event);
                // Reports only if pressure stayed above 67% and the midpoint moved more than half
                // a pixel. The base is replaced only when the listener returns true, so small
                // steps add up until they pass 0.5.
                if (currentPressure / previousPressure > .67f && Math.abs(getMoveY()) > .5f && this.listener.onMove(this)) {
                    previousEvent.recycle();
                    previousEvent = MotionEvent.obtain(event);
                }
                break;

            // Falls through so the final midpoints are computed before the reset.
            case MotionEvent.ACTION_POINTER_UP:
                updateState(event);
                // falls through
            case MotionEvent.ACTION_CANCEL:
                resetState();
                break;
        }
    }

    /**
     * Return the amount to move as a difference from the previous move gesture.
     *
     * @return The moving difference on the Y-axis.
     */
    public final float getMoveY() {
        // Example: base fingers at y=100 and 200 (mid 150) and current at 110 and 210 (mid 160)
        // give 10.
        return this.currentMidY - this.previousMidY;
    }

    @Override
    protected final void handleStartEvent(final int action, final MotionEvent event) {
        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
                resetState();
                previousEvent = MotionEvent.obtain(event);
                updateState(event);
                // A start inside the edge band, or at a rejected finger angle, delays the gesture
                // until a later move clears both checks.
                this.moving = isNearEdge(event);
                if (!this.moving) {
                    gestureInProgress = true;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (this.moving) {
                    this.moving = isNearEdge(event);
                    if (!this.moving) {
                        gestureInProgress = true;
                    }
                }
                break;
        }
    }

    @Override
    protected final void updateState(final MotionEvent event) {
        super.updateState(event);

        // The midpoint change is measured from the base event, not from the last frame.
        final MotionEvent baseEvent = previousEvent;

        // Index 1 requires at least two pointers in both the base event and the new one.
        final float previousFirstY = baseEvent.getY(0);
        final float previousSecondY = baseEvent.getY(1);

        this.previousMidY = (previousFirstY + previousSecondY) / 2;
        final float currentFirstY = event.getY(0);
        final float currentSecondY = event.getY(1);

        this.currentMidY = (currentFirstY + currentSecondY) / 2;

    }

    @Override
    protected final boolean isNearEdge(final MotionEvent e) {
        if (super.isNearEdge(e)) {
            return true; // return early to do less computation
        }
        // The angle is in [0, π] and comes from the two pointers of e (two, since neither is near
        // an edge). 0.35 and 2.79 rad are about 20° and 160°. An exactly level pair (angle 0 or
        // π) fails both open ranges and is rejected.
        final double angle = Math.abs(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
        // only a roughly horizontal pair of fingers is accepted
        return !(0.0 < angle && angle < 0.35f || 2.79f < angle && angle < Math.PI);
    }
}
