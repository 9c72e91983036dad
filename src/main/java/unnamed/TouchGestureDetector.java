package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Base of the gesture detectors: keeps the base (previous) event, the current one and their
 * pressures, and hands each event to the start or the progress phase of the subclass.
 */
public abstract class TouchGestureDetector {
    protected final Context context;
    protected boolean gestureInProgress;
    protected MotionEvent previousEvent;
    protected MotionEvent currentEvent;
    protected float currentPressure;
    protected float previousPressure;

    public TouchGestureDetector(Context context) {
        this.context = context;
    }

    /** Feeds one event to the detector; always consumes it. */
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (gestureInProgress) {
            handleProgressEvent(action, event);
        } else {
            handleStartEvent(action, event);
        }
        return true;
    }

    /** An event while no gesture is in progress. */
    protected abstract void handleStartEvent(int action, MotionEvent event);

    /** An event of a gesture in progress. */
    protected abstract void handleProgressEvent(int action, MotionEvent event);

    /** Takes the event as the current one; previousEvent must be set. */
    protected void updateState(MotionEvent event) {
        if (currentEvent != null) {
            currentEvent.recycle();
        }
        currentEvent = MotionEvent.obtain(event);
        currentPressure = event.getPressure(event.getActionIndex());
        previousPressure = previousEvent.getPressure(previousEvent.getActionIndex());
    }

    /** Drops both events and ends the gesture. */
    protected void resetState() {
        if (previousEvent != null) {
            previousEvent.recycle();
            previousEvent = null;
        }
        if (currentEvent != null) {
            currentEvent.recycle();
            currentEvent = null;
        }
        gestureInProgress = false;
    }
}
