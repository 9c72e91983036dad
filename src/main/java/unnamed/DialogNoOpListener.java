/*
 * Dialog click listener that does nothing; the ColorsView argument is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.weltedor.christmasphotoeditor.ColorsView;

public final class DialogNoOpListener implements DialogInterface.OnClickListener {
  public DialogNoOpListener( ColorsView colorsView ) {
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
  }
}
