/*
 * Share button: triggers an interstitial, hides controls and ends sticker edit mode, then takes a
 * snapshot of the canvas layout and opens shareView.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.weltedor.christmasphotoeditor.ColorsView;
import com.weltedor.christmasphotoeditor.shareView;

public final class ShareClickListener2 implements View.OnClickListener {
  private ColorsView colorsView;

  public ShareClickListener2( ColorsView colorsView ) {
    this.colorsView = colorsView;
  }

  @Override
  public final void onClick( View v ) {
    colorsView.adManager.loadInterstitial();
    ColorsView.hideAllControls( colorsView );
    if ( colorsView.stickerView != null ) {
      colorsView.stickerView.setInEdit( false );
    }
    colorsView.canvasLayout.setDrawingCacheEnabled( true );
    // The snapshot reaches shareView through the static CropDefaults.croppedBitmap, not through
    // the intent, and the drawing cache is enabled only around this capture.
    CropDefaults.croppedBitmap = Bitmap.createBitmap( colorsView.canvasLayout.getDrawingCache() );
    colorsView.canvasLayout.setDrawingCacheEnabled( false );
    colorsView.startActivity( new Intent( colorsView.getApplicationContext(), shareView.class ) );
  }
}
