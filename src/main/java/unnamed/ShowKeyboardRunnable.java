package unnamed;

import android.view.inputmethod.InputMethodManager;

final class ShowKeyboardRunnable implements Runnable {
    ShowKeyboardRunnable(TextEditDialog textEditDialog) {
    }

    /**
     * Toggles the keyboard for the static textInput.
     */
    @Override
    public final void run() {
        ((InputMethodManager) TextEditDialog.textInput.getContext().getSystemService("input_method")).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
