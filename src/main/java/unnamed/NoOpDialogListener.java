/*
 * Dialog button handler that does nothing on click, so the button only triggers the dialog's own
 * default handling.
 */
package unnamed;

import android.content.DialogInterface;

import com.weltedor.christmasphotoeditor.TextDemoActivity;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {

  public NoOpDialogListener(final TextDemoActivity activity) {

  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {

  }

}
