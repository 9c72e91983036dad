/*
 * Keeps the brush-size label and the HoverView circle size in step with a seek bar.
 */
package unnamed;

import android.widget.SeekBar;

import com.weltedor.christmasphotoeditor.HoverView;
import com.weltedor.christmasphotoeditor.ImageEditorActivity1;

public final class CircleSpaceSeekListener implements SeekBar.OnSeekBarChangeListener {
    private ImageEditorActivity1 activity;

    public CircleSpaceSeekListener(ImageEditorActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar circleSpaceSeekbar, int progress, boolean fromTouch) {
        // The label shows a quarter of the progress in two digits: progress 37 shows "09".
        ImageEditorActivity1.getSpaceValueText(activity).setText(String.format("%02d", progress / 4));
        // The size changes only in mode 0, which the eraser tab sets, or in repair mode, and it
        // gets the full progress; in other modes only the label moves.
        if (HoverView.getMode() == 0 || HoverView.MODE_REPAIR == HoverView.getMode()) {
            activity.hoverView.setCircleSpace(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
