/*
 * Posted by the dialog's show to toggle the soft keyboard after a delay. The dialog argument is
 * not kept; the runnable acts on the static text input.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

final class ShowKeyboardRunnable implements Runnable {
    ShowKeyboardRunnable(TextEditDialog textEditDialog) {
    }

    /**
     * Toggles the keyboard for the static textInput.
     */
    @Override
    public final void run() {
        ((InputMethodManager) TextEditDialog.textInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
