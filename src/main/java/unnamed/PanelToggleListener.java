/*
 * Click handler for the stickers button. It triggers an interstitial, hides all controls and ends
 * sticker edit mode, then opens or closes the sticker panel. panelMode records the state (1 open,
 * 0 closed), and the visibility checks below decide which way this click goes.
 */
package unnamed;

import android.view.View;

import com.weltedor.christmasphotoeditor.ColorsView;
import com.weltedor.christmasphotoeditor.R;

public final class PanelToggleListener implements View.OnClickListener {
  private ColorsView colorsView;

  public PanelToggleListener(ColorsView cv) {
    colorsView = cv;
  }

  @Override
  public final void onClick( View v ) {
    colorsView.adManager.loadInterstitial();
    ColorsView.hideAllControls( colorsView );
    if ( colorsView.stickerView != null ) {
      colorsView.stickerView.setInEdit( false );
    }
    colorsView.stickersButton.setBackgroundResource( R.drawable.panel_highlight );
    // Clears the background highlight; the stickers highlight set just above is removed again if
    // the panel closes.
    colorsView.backgroundIndicator.setBackgroundResource( 0 );
    // Opens when the sticker panel was not showing: either mode 1 with the bottom bar visible, or
    // mode 0 with the sticker strip hidden. For example, mode 0 with stickerScroll INVISIBLE opens
    // the panel and sets mode 1.
    if ( colorsView.panelMode == 1 && colorsView.bottomBar.getVisibility() == View.VISIBLE
        || colorsView.panelMode == 0 && colorsView.stickerScroll.getVisibility() == View.INVISIBLE ) {
      colorsView.toolPanel.setVisibility( View.VISIBLE );
      colorsView.stickerScroll.setVisibility( View.VISIBLE );
      colorsView.bottomBar.setVisibility( View.INVISIBLE );
      colorsView.filterScroll.setVisibility( View.INVISIBLE );
      colorsView.panelMode = 1;
    } else {
      colorsView.toolPanel.setVisibility( View.INVISIBLE );
      colorsView.stickerScroll.setVisibility( View.INVISIBLE );
      colorsView.stickersButton.setBackgroundResource( 0 );
      colorsView.bottomBar.setVisibility( View.INVISIBLE );
      colorsView.filterScroll.setVisibility( View.INVISIBLE );
      colorsView.panelMode = 0;
    }
  }
}
