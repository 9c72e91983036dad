/*
 * Detects a two-finger rotation and reports the angle change to a RotationListener. A second
 * finger going down resets state and takes that event as the base. The gesture starts at once
 * unless a pointer is near a screen edge; otherwise each move re-checks until the pointers are
 * clear. During the gesture, each move recomputes the finger vectors and may call the listener. A
 * lifted finger or a cancel resets everything.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Detector for rotating gestures.
 */
public final class RotationGestureDetector extends TwoFingerGestureDetector {
    private final RotationListener listener;

    private boolean rotating;

    public RotationGestureDetector(final Context context, final RotationListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected final void resetState() {
        super.resetState();
        this.rotating = false;
    }

    @Override
    protected final void handleProgressEvent(final int action, final MotionEvent event) {
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                updateState(event);
                // The pressure test runs first, so on a sharp pressure drop the listener is not
                // called. If the listener returns false, the base is kept and getRotation keeps
                // measuring from the older event.
                if (currentPressure / previousPressure > .67f && this.listener.onRotate(this)) {
                    previousEvent.recycle();
                    previousEvent = MotionEvent.obtain(event);
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                updateState(event);
                // falls through
            case MotionEvent.ACTION_CANCEL:
                resetState();
                break;
        }
    }

    /**
     * Return the rotation difference from the previous rotation gesture in
     * degrees.
     *
     * @return The rotation degree.
     */
    public final float getRotation() {
        // Worked example: a base vector pointing right (atan2 0) and a current vector pointing
        // down in screen y (atan2 π/2) give 180·(0−π/2)/π = −90. The result is not wrapped, so
        // crossing the ±π seam can give values near ±360.
        return (float) ((180 * (Math.atan2(this.previousVectorY, this.previousVectorX) - Math.atan2(this.currentVectorY, this.currentVectorX))) / Math.PI);
    }

    @Override
    protected final void handleStartEvent(final int action, final MotionEvent event) {
        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
                resetState();
                previousEvent = MotionEvent.obtain(event);
                updateState(event);
                this.rotating = isNearEdge(event);
                if (!this.rotating) {
                    gestureInProgress = true;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (this.rotating) {
                    this.rotating = isNearEdge(event);

                    if (!this.rotating) {
                        gestureInProgress = true;
                    }
                }
                break;
        }
    }
}
