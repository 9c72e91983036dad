package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Only closes the save dialog. The outer listener argument is not kept.
 */
final class SaveDialogCancelListener implements View.OnClickListener {
    private Dialog dialog;

    SaveDialogCancelListener(SaveDialogClickListener t, Dialog d) {
        dialog = d;
    }

    @Override
    public final void onClick( View v ) {
        dialog.cancel();
    }
}
