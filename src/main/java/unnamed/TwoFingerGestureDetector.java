package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Base class for 2-finger gesture detectors,
 * this class provides some useful methods to deal with 2-pointer motion event
 */
public abstract class TwoFingerGestureDetector extends TouchGestureDetector {
    /**
     * Abstract method that subclasses must implement to handle the
     * MotionEvent e of a started two-finger gesture.
     */
    @Override
    protected abstract void handleProgressEvent(int action, MotionEvent e);

    /**
     * Abstract method that subclasses must implement to handle a
     * MotionEvent e that may start a two-finger gesture.
     */
    @Override
    protected abstract void handleStartEvent(int action, MotionEvent e);

    /**
     * (x,y) component of the vector of a to b for the "previous/base" event
     */
    protected float previousVectorX, previousVectorY;
    /**
     * (x,y) component of the vector of a to b for the "current" event.
     */
    protected float currentVectorX, currentVectorY;

    /**
     * Recomputed on every isNearEdge call, so display size changes are picked up.
     */
    private float maxX, maxY;
    private final float edgeSlop;

    public TwoFingerGestureDetector(final Context context) {
        super(context);
        // Edge slop is already scaled for screen density, in pixels.
        this.edgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
    }

    @Override
    protected void updateState(final MotionEvent e) {
        super.updateState(e);
        // Despite its name this is the base event. The previous vectors come from it and the
        // current vectors from e. getX(1) throws unless both events have two pointers.
        final MotionEvent currentEvent = previousEvent;

        final float previousFirstX = currentEvent.getX(0);
        final float previousFirstY = currentEvent.getY(0);
        // Vector from pointer 0 to pointer 1. For example, (100,200) and (300,200) give (200, 0).
        this.previousVectorX = currentEvent.getX(1) - previousFirstX;
        this.previousVectorY = currentEvent.getY(1) - previousFirstY;

        final float currentFirstX = e.getX(0);
        final float currentFirstY = e.getY(0);
        this.currentVectorX = e.getX(1) - currentFirstX;
        this.currentVectorY = e.getY(1) - currentFirstY;

    }

    /**
     * Returns true when either pointer lies within the edge slop of the screen.
     */
    protected boolean isNearEdge(final MotionEvent e) {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Example: width 1080 px and slop 24 give a right bound of 1056.
        this.maxX = metrics.widthPixels - this.edgeSlop;
        this.maxY = metrics.heightPixels - this.edgeSlop;

        final float HORIZONTAL = this.edgeSlop;
        final float VERTICAL = this.edgeSlop;
        final float right = this.maxX;
        final float bottom = this.maxY;
        final float x0 = e.getRawX();
        final float y0 = e.getRawY();
        // getRawX() covers only pointer 0. The same raw-minus-local offset is applied to pointer 1
        // to estimate its screen position.
        final float offsetX = e.getRawX() - e.getX();
        // With one pointer, x1 and y1 become 0. That is below any positive slop, so the event
        // counts as near an edge.
        final float x1 = 1 < e.getPointerCount() ? e.getX(1) + offsetX : 0;
        final float offsetY = e.getRawY() - e.getY();
        final float y1 = 1 < e.getPointerCount() ? e.getY(1) + offsetY : 0;
        final boolean p0 = x0 < HORIZONTAL || y0 < VERTICAL || x0 > right || y0 > bottom;
        final boolean p1 = x1 < HORIZONTAL || y1 < VERTICAL || x1 > right || y1 > bottom;
        // Either pointer inside the edge band counts.
        return p0 || p1;
    }
}
