/*
 * Move callback for DragEvent; returning true makes the current event the next reference.
 */
package unnamed;

public interface OnMoveListener {
    boolean onMove(DragEvent dragEvent);
}
