/*
 * Button handler that dismisses the AlertDialog passed to its constructor, rather than the
 * DialogInterface that the click reports.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.weltedor.christmasphotoeditor.TextDemoActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

 private AlertDialog dialog;

    public DialogDismissListener(final TextDemoActivity activity, final AlertDialog dialog) {
        this.dialog = dialog;

    }

 @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {

     this.dialog.dismiss();

    }

}
