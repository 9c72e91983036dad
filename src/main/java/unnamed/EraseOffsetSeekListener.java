/*
 * Links a seek bar to the erase offset: the label shows half the progress in two digits, so 25
 * reads "12", while HoverView gets the full value.
 */
package unnamed;

import android.widget.SeekBar;

import com.weltedor.christmasphotoeditor.ImageEditorActivity1;

public final class EraseOffsetSeekListener implements SeekBar.OnSeekBarChangeListener {
    private ImageEditorActivity1 activity;

    public EraseOffsetSeekListener(ImageEditorActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar eraseOffsetSeekbar, int progress, boolean fromTouch) {
        ImageEditorActivity1.getOffsetValueText(activity).setText(String.format("%02d", progress / 2));
        // Applied on every change, from touch or from code, since fromTouch is not checked.
        activity.hoverView.setEraseOffset(progress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
