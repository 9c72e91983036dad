/*
 * Handles the NO button of the delete confirmation by cancelling that dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelDeleteListener implements DialogInterface.OnClickListener {

  CancelDeleteListener(final ResultDeleteListener owner) {
  }

  @Override
    public final void onClick(final DialogInterface dialog, final int which) {

        dialog.cancel();

    }
}
