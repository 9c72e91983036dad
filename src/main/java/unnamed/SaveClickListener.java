/*
 * On each click, hands the ColorsView given at construction to the static
 * ColorsView.showColorPicker; the clicked view itself is ignored.
 */
package unnamed;

import android.view.View;

import com.weltedor.christmasphotoeditor.ColorsView;

/**
 * Opens the colour wheel for the canvas background.
 */
public final class SaveClickListener implements View.OnClickListener {
    private ColorsView colorsView;

    public SaveClickListener(ColorsView colorsView) {
        this.colorsView = colorsView;
    }

    @Override
    public final void onClick(View v) {
        ColorsView.showColorPicker(colorsView);
    }
}
