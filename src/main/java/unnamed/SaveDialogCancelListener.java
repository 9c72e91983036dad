/*
 * Cancel button of the save confirmation; it only cancels the dialog and does not keep the
 * SaveDialogClickListener argument.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

final class SaveDialogCancelListener implements View.OnClickListener {
    private Dialog dialog;

    SaveDialogCancelListener(SaveDialogClickListener listener, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick( View v ) {
        dialog.cancel();
    }
}
