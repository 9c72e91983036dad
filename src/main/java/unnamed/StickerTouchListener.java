/*
 * Drives dragging, resizing and rotating of a text sticker, choosing the behavior by the tag of
 * the touched view. Touches on the draggable group move the sticker by the raw-pointer change
 * since the last event, and hide its control items during the drag. Touches on the scale handle
 * record the start point and the sticker's center. Each move then rotates the sticker toward the
 * finger. It also grows or shrinks the layout size when the finger travels roughly along the line
 * through that center. The last pointer positions and the center are stored on the sticker through
 * its static accessors.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.weltedor.christmasphotoeditor.textdemo.StickerView_text;

public final class StickerTouchListener implements View.OnTouchListener {
    private StickerView_text sticker;

    public StickerTouchListener(StickerView_text sticker) {
        this.sticker = sticker;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Every view this listener is attached to needs a non-null tag, or equals throws.
        if (v.getTag().equals("DraggableViewGroup")) {
            // Other actions fall to default.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.sticker.setControlItemsHidden(true);
                    this.sticker.touchListener.refresh();
                    // Raw coordinates are screen-based, so the change stays correct while the
                    // sticker itself moves under the finger.
                    StickerView_text.setLastDragX(this.sticker, event.getRawX());
                    StickerView_text.setLastDragY(this.sticker, event.getRawY());
                    break;
                case MotionEvent.ACTION_UP:
                    this.sticker.setControlItemsHidden(false);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // If the last raw X is 200 and the new one is 215, offsetX is 15 and the
                    // sticker shifts 15 px right. Storing the new position keeps the next change
                    // incremental.
                    float offsetX = event.getRawX() - StickerView_text.getLastDragX(this.sticker);
                    float offsetY = event.getRawY() - StickerView_text.getLastDragY(this.sticker);
                    this.sticker.setX(this.sticker.getX() + offsetX);
                    this.sticker.setY(this.sticker.getY() + offsetY);
                    StickerView_text.setLastDragX(this.sticker, event.getRawX());
                    StickerView_text.setLastDragY(this.sticker, event.getRawY());
                    break;
                default:
                    break;
            }
        } else if (v.getTag().equals("iv_scale")) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    StickerView_text.setScaleOrgX(this.sticker, event.getRawX());
                    StickerView_text.setScaleOrgY(this.sticker, event.getRawY());
                    float x = this.sticker.getX();
                    // Center X adds the parent's X, the sticker's X and half the width, so that it
                    // can be compared with raw screen coordinates.
                    StickerView_text.setCenterX(this.sticker, (double) (((View) this.sticker.getParent()).getX() + x + (this.sticker.getWidth() / 2.0f)));
                    int statusBarHeight;
                    // Looks up the system status bar height by resource name; it is 0 when no such
                    // resource is found.
                    int statusBarHeightId = this.sticker.getResources().getIdentifier("status_bar_height", "dimen", "android");
                    if (statusBarHeightId > 0) {
                        statusBarHeight = this.sticker.getResources().getDimensionPixelSize(statusBarHeightId);
                    } else {
                        statusBarHeight = 0;
                    }
                    float y = this.sticker.getY();
                    // The status bar height is added to Y only, so the center lines up with raw Y,
                    // which counts from the top of the screen.
                    StickerView_text.setCenterY(this.sticker, ((double) statusBarHeight) + (((View) this.sticker.getParent()).getY() + y + (this.sticker.getHeight() / 2.0f)));
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    StickerView_text.setRotateNewX(this.sticker, event.getRawX());
                    StickerView_text.setRotateNewY(this.sticker, event.getRawY());
                    // angle is the absolute difference, in degrees, between the finger's direction
                    // of travel and the direction from the center to the last point. With center
                    // (100,100), last point (200,100) and new point (250,100), both directions are
                    // 0, so angle is 0.
                    double angle = Math.abs(Math.atan2(event.getRawY() - StickerView_text.getScaleOrgY(this.sticker), event.getRawX() - StickerView_text.getScaleOrgX(this.sticker)) - Math.atan2(StickerView_text.getScaleOrgY(this.sticker) - StickerView_text.getCenterY(this.sticker), StickerView_text.getScaleOrgX(this.sticker) - StickerView_text.getCenterX(this.sticker))) * 180.0d / Math.PI;
                    // old_dist and new_dist come from getDistance, from the center to the last
                    // point and to the current point.
                    double old_dist = StickerView_text.getDistance(this.sticker, StickerView_text.getCenterX(this.sticker), StickerView_text.getCenterY(this.sticker), StickerView_text.getScaleOrgX(this.sticker), StickerView_text.getScaleOrgY(this.sticker));
                    double new_dist = StickerView_text.getDistance(this.sticker, StickerView_text.getCenterX(this.sticker), StickerView_text.getCenterY(this.sticker), event.getRawX(), event.getRawY());
                    // h is 100 dp in pixels; shrinking happens only while both the width and the
                    // height exceed h/2. At density 2, h is 200, so both must be above 100 px.
                    int h = StickerView_text.dpToPx(100.0f, this.sticker.getContext());
                    // Grows when the finger moves away from the center within 25 degrees of the
                    // radius line, in either direction along it.
                    if (new_dist > old_dist && (angle < 25.0d || Math.abs(angle - 180.0d) < 25.0d)) {
                        // The step is the larger axis move, rounded; a move from (200,100) to
                        // (230,110) adds 30 to both the width and the height.
                        double touch_radius = (double) Math.round(Math.max((double) Math.abs(event.getRawX() - StickerView_text.getScaleOrgX(this.sticker)), (double) Math.abs(event.getRawY() - StickerView_text.getScaleOrgY(this.sticker))));
                        ViewGroup.LayoutParams layoutParams2 = this.sticker.getLayoutParams();
                        // The width and height must already be pixel sizes; a WRAP_CONTENT or
                        // MATCH_PARENT constant would be changed as if it were a size.
                        layoutParams2.width = (int) (((double) layoutParams2.width) + touch_radius);
                        layoutParams2 = this.sticker.getLayoutParams();
                        layoutParams2.height = (int) (((double) layoutParams2.height) + touch_radius);
                    } else if (new_dist < old_dist && (angle < 25.0d || Math.abs(angle - 180.0d) < 25.0d) && this.sticker.getLayoutParams().width > h / 2 && this.sticker.getLayoutParams().height > h / 2) {
                        double touch_radius = (double) Math.round(Math.max((double) Math.abs(event.getRawX() - StickerView_text.getScaleOrgX(this.sticker)), (double) Math.abs(event.getRawY() - StickerView_text.getScaleOrgY(this.sticker))));
                        ViewGroup.LayoutParams layoutParams = this.sticker.getLayoutParams();
                        layoutParams.width = (int) (((double) layoutParams.width) - touch_radius);
                        layoutParams = this.sticker.getLayoutParams();
                        layoutParams.height = (int) (((double) layoutParams.height) - touch_radius);
                    }
                    // Rotation follows the finger's angle around the center, less 45 degrees; a
                    // finger straight to the right of the center, at 0 degrees, sets the rotation
                    // to -45.
                    double fingerAngle = (Math.atan2(event.getRawY() - StickerView_text.getCenterY(this.sticker), event.getRawX() - StickerView_text.getCenterX(this.sticker)) * 180.0d) / Math.PI;
                    this.sticker.setRotation(((float) fingerAngle) - 45.0f);
                    // The current point becomes the reference for the next move, so each step
                    // scales by that move's increment alone.
                    StickerView_text.setScaleOrgX(this.sticker, event.getRawX());
                    StickerView_text.setScaleOrgY(this.sticker, event.getRawY());
                    this.sticker.postInvalidate();
                    this.sticker.requestLayout();
                    break;
                }
                default:
                    break;
            }
        }
        // Returns true for every event, including unmatched tags, so the rest of the gesture keeps
        // coming to this listener.
        return true;
    }
}
