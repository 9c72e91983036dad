/*
 * Called with the drawable resource chosen in the sticker picker. It creates a StickerView that
 * fills the sticker container, adds it to the static pictureList, makes it the only sticker in
 * edit mode and closes the picker.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.weltedor.christmasphotoeditor.ColorsView;
import com.weltedor.christmasphotoeditor.view.StickerView;

public final class StickerAddListener implements ImageSelectListener {
  private ColorsView colorsView;

  public StickerAddListener( ColorsView colorsView ) {
    this.colorsView = colorsView;
  }

  @Override
  public final void onImageSelected( int resId ) {
    StickerView stickerImage = new StickerView( colorsView );
    stickerImage.setImageResource( resId );
    // The listener keeps this sticker so it can later take it out of the list and the layout.
    stickerImage.setOperationListener( new StickerOperationListener( colorsView, stickerImage ) );
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.MATCH_PARENT,
                                          RelativeLayout.LayoutParams.MATCH_PARENT );
    colorsView.stickerContainer.addView( stickerImage, layoutParams );
    ColorsView.pictureList.add( stickerImage );
    // The previous selection leaves edit mode first, so only one sticker shows edit controls.
    if ( colorsView.stickerView != null ) {
      colorsView.stickerView.setInEdit( false );
    }
    colorsView.stickerView = stickerImage;
    colorsView.stickerView.setInEdit( true );
    colorsView.pickerDialog.cancel();
  }
}
