/*
 * Default move listener that returns false for every move, so DragEvent keeps its earlier
 * reference event.
 */
package unnamed;

public class DragGestureListener implements OnMoveListener {
    @Override
    public boolean onMove(DragEvent dragEvent) {
        return false;
    }
}
