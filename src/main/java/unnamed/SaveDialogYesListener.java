/*
 * Yes button: saves before closing the dialog, then goes to MainActivity through
 * AdManager.showInterstitial and finishes the editor. Unlike the No path, it leaves the editing
 * flag unchanged.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.weltedor.christmasphotoeditor.MainActivity;

final class SaveDialogYesListener implements View.OnClickListener {
    private SaveDialogClickListener listener;
    private Dialog dialog;

    SaveDialogYesListener( SaveDialogClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick( View v ) {
        listener.colorsView.my_saveImage();
        dialog.cancel();
        Intent intent = new Intent(listener.colorsView.getApplicationContext(), MainActivity.class );
        listener.colorsView.adManager.showInterstitial( intent );
        listener.colorsView.finish();
    }
}
