/*
 * No button: clears the editing flag, closes the dialog and goes to MainActivity through
 * AdManager.showInterstitial, which launches the intent and may show an interstitial. Unlike the
 * Yes path, it does not finish the editor.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.weltedor.christmasphotoeditor.MainActivity;

final class SaveDialogNoListener implements View.OnClickListener {
    private SaveDialogClickListener listener;
    private Dialog dialog;

    SaveDialogNoListener( SaveDialogClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v ) {
        listener.colorsView.editing = false;
        dialog.cancel();

        Intent intent = new Intent(listener.colorsView.getApplicationContext(), MainActivity.class );
        listener.colorsView.adManager.showInterstitial( intent );
    }
}
