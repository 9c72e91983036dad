/*
 * Per-sticker listener created by StickerAddListener; it keeps ColorsView's stickerView and the
 * static pictureList in step with sticker events.
 */
package unnamed;

import android.view.ViewGroup;

import com.weltedor.christmasphotoeditor.ColorsView;
import com.weltedor.christmasphotoeditor.view.StickerView;

 public final class StickerOperationListener implements StickerSelectionListener {
  private ColorsView colorsView;
  private StickerView sticker;

  StickerOperationListener( ColorsView colorsView, StickerView sticker ) {
    this.colorsView = colorsView;
    this.sticker = sticker;
  }

  @Override
  public final void onStickerSelected( StickerView newlySelected ) {
    // Expects colorsView.stickerView to be non-null; the old selection leaves edit mode before the
    // new one enters it.
    colorsView.stickerView.setInEdit( false);
    colorsView.stickerView = newlySelected;
    colorsView.stickerView.setInEdit( true );
  }

  // Moves the given sticker to the end of the list.
  @Override
  public final void onStickerDeleted( StickerView toBeRemoved ) {
    int index = ColorsView.pictureList.indexOf( toBeRemoved );
    // A sticker that is already last is left alone; for example, in [A, B, C] with B given, B is
    // removed from index 1 and appended, giving [A, C, B].
    if ( index != ColorsView.pictureList.size() - 1 ) {
      ColorsView.pictureList.add( ColorsView.pictureList.remove( index ) );
    }
  }

  // Removes this sticker from the list and from the layout.
  @Override
  public final void onSelectionCleared() {
    ColorsView.pictureList.remove( sticker );
    ( (ViewGroup) colorsView.photoView.getParent() ).removeView( sticker );
  }
}
