/*
 * Drives the magic threshold from a seek bar. The label follows the bar while dragging, and only
 * on release is the threshold applied and, in magic mode, a new GestureHandler started.
 */
package unnamed;

import android.widget.SeekBar;

import com.weltedor.christmasphotoeditor.HoverView;
import com.weltedor.christmasphotoeditor.ImageEditorActivity1;

public final class MagicThresholdSeekListener implements SeekBar.OnSeekBarChangeListener {
    private ImageEditorActivity1 activity;

    public MagicThresholdSeekListener(ImageEditorActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar magicThresholdSeekbar, int progress, boolean fromTouch) {
        // The bar's own progress equals the argument here; it shows as two digits, so 7 reads
        // "07".
        ImageEditorActivity1.getOffsetLabel(activity).setText(String.format("%02d", magicThresholdSeekbar.getProgress()));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Because this runs on release rather than on each change, a drag starts the handler at
        // most once.
        activity.hoverView.setMagicThreshold(seekBar.getProgress());
        if (HoverView.getMode() == HoverView.MODE_MAGIC) {
            activity.gestureHandler = new GestureHandler(activity);
            activity.gestureHandler.execute(new Void[0]);
        }
    }
}
