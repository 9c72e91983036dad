/*
 * Sets the chosen colour as the background of the static background view, clearing its bitmap
 * first so the colour can show; does nothing when that view is null.
 */
package unnamed;

import com.weltedor.christmasphotoeditor.ColorsView;

public final class ColorSelectListener implements ColorSelectCallback {
  public ColorSelectListener( ColorsView colorsView ) {}

  @Override
  public final void select( int color, Integer[] shownColors ) {
    if (ColorsView.backgroundView != null ) {
      ColorsView.backgroundView.setImageBitmap( null );
      ColorsView.backgroundView.setBackgroundColor( color );
    }
  }
}
