/*
 * Opens a save confirmation. It first resets the editing UI: controls hidden, panel highlights
 * cleared, all four panels made invisible and sticker edit mode ended. It then builds a Dialog
 * from save_dialog with three buttons: Yes saves and leaves, No leaves without saving, and Cancel
 * just closes. Each button listener receives this object so it can reach colorsView.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.weltedor.christmasphotoeditor.ColorsView;
import com.weltedor.christmasphotoeditor.R;

public final class SaveDialogClickListener implements View.OnClickListener {
  /**
   * Package-visible so the Yes and No listeners can reach the editor.
   */
  final ColorsView colorsView;

  public SaveDialogClickListener( ColorsView colorsView ) {
    this.colorsView = colorsView;
  }

  @Override
  public final void onClick( View v ) {
    ColorsView.hideAllControls( colorsView );
    colorsView.backgroundIndicator.setBackgroundResource( 0 );
    colorsView.stickersButton.setBackgroundResource( 0 );
    colorsView.stickerScroll.setVisibility( View.INVISIBLE );
    colorsView.bottomBar.setVisibility( View.INVISIBLE );
    colorsView.toolPanel.setVisibility( View.INVISIBLE );
    colorsView.filterScroll.setVisibility( View.INVISIBLE );
    if ( colorsView.stickerView != null ) {
      colorsView.stickerView.setInEdit( false );
    }
    Dialog confirmation = new Dialog( colorsView );
    confirmation.setContentView( R.layout.save_dialog );
    confirmation.setTitle( "Do You Want To Save This Image" );
    confirmation.getWindow()
        .setTitleColor( colorsView.getResources().getColor( R.color.save_title ) );
    confirmation.getWindow().setBackgroundDrawableResource( R.color.save_dialog_bg );
    // Cancelable, so the back key closes the dialog just as the Cancel button does.
    confirmation.setCancelable( true );
    Button NoButton = (Button)
            confirmation.findViewById( R.id.save_dialog_no_button );
    Button cancelButton = (Button)
        confirmation.findViewById( R.id.save_dialog_cancel_button );
    Button yesButton = ( Button)
        confirmation.findViewById( R.id.save_dialog_yes_button );
    yesButton.setOnClickListener( new SaveDialogYesListener( this, confirmation ) );
    NoButton.setOnClickListener( new SaveDialogNoListener( this, confirmation ) );
    cancelButton.setOnClickListener( new SaveDialogCancelListener( this, confirmation ) );
    confirmation.show();
  }
}
