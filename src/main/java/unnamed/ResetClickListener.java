/*
 * Click listener bound to one ColorsView; the null check on stickerView covers the case where no
 * sticker is selected yet.
 */
package unnamed;

import android.view.View;

import com.weltedor.christmasphotoeditor.ColorsView;

/**
 * Hides the controls, ends sticker edit mode, then calls my_saveImage.
 */
public final class ResetClickListener implements View.OnClickListener {
  private ColorsView colorsView;

  public ResetClickListener(ColorsView cv){
    colorsView = cv;
  }

  @Override
  public final void onClick( View v ) {
      ColorsView.hideAllControls(  colorsView );
    if ( colorsView.stickerView != null ) {
      colorsView.stickerView.setInEdit( false );
    }
    colorsView.my_saveImage();
  }
}
