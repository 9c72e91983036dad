/*
 * Click listener that cancels the ColorsView pickerDialog, reading the field at click time rather
 * than at construction.
 */
package unnamed;

import android.view.View;

import com.weltedor.christmasphotoeditor.ColorsView;

public final class CancelDialogListener implements View.OnClickListener {
  private ColorsView colorsView;

  public CancelDialogListener(ColorsView cv) {
    colorsView = cv;
  }

  @Override
  public final void onClick( View v ) {
    colorsView.pickerDialog.cancel();
  }
}
