/*
 * Links a seek bar to erase smoothing: the label shows half the progress in two digits, so 9 reads
 * "04", while HoverView gets the full value.
 */
package unnamed;

import android.widget.SeekBar;

import com.weltedor.christmasphotoeditor.ImageEditorActivity1;

public final class EraseSmoothSeekListener implements SeekBar.OnSeekBarChangeListener {
    private ImageEditorActivity1 activity;

    public EraseSmoothSeekListener(ImageEditorActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar eraseSmoothSeekbar, int progress, boolean fromTouch) {
        ImageEditorActivity1.getSmoothValueText(activity).setText(String.format("%02d", progress / 2));
        // Applied on every change, from touch or from code, since fromTouch is not checked.
        activity.hoverView.setEraseSmooth(progress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
