/*
 * Full-screen transparent dialog for entering text, with buttons for color, size up, size down and
 * confirm. The text size, the starting color and the EditText are static, so the listeners reach
 * them directly, and every instance shares them. Each new dialog replaces textInput, so the static
 * getters read the input built most recently. Showing the dialog toggles the keyboard half a
 * second later, and dismissing it hides the keyboard first.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.weltedor.christmasphotoeditor.R;

public final class TextEditDialog extends Dialog {
    /**
     * Shared by all instances and changed only by the size listeners; it is not reset when a new
     * dialog opens.
     */
    static float textSize;
    /**
     * Starting color offered to the color picker; choosing a color sets it on the input only.
     */
    static int textColor;
    public static EditText textInput;
    private LinearLayout colorButton;
    private LinearLayout confirmButton;
    private LinearLayout decreaseButton;
    Context context;
    private LinearLayout increaseButton;
    private LinearLayout previewArea;
    public TextConfirmCallback resultCallback;

    static {
        // Defaults: black and size 24.
        textColor = Color.BLACK;
        textSize = 24.0f;
    }

    public TextEditDialog(Context context) {
        super(context, R.style.Theme_Transparent);
        this.context = context;
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // It must be requested before setContentView, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.text_dialog_demo);
        new FontCatalog(this.context.getResources());
        this.colorButton = (LinearLayout) findViewById(R.id.view_color);
        this.increaseButton = (LinearLayout) findViewById(R.id.imageview_increase);
        this.decreaseButton = (LinearLayout) findViewById(R.id.imageview_decrease);
        this.previewArea = (LinearLayout) findViewById(R.id.ll_editText);
        this.confirmButton = (LinearLayout) findViewById(R.id.imageview_confirm);
        // Replaces the shared static input, so the listeners of any older dialog now act on this
        // dialog's field.
        textInput = (EditText) findViewById(R.id.editText_text);
        this.confirmButton.setOnClickListener(new ConfirmClickListener(this));
        this.colorButton.setOnClickListener(new ColorClickListener(this));
        // The preview area gets a listener that does nothing, so taps there have no effect.
        this.previewArea.setOnClickListener(new NoOpClickListener(this));
        this.increaseButton.setOnClickListener(new IncreaseSizeListener(this));
        this.decreaseButton.setOnClickListener(new DecreaseSizeListener(this));
    }

    /**
     * These getters read the live input and throw if no dialog has been built yet, because
     * textInput is still null then.
     */
    public static int getTextColor() {
        return textInput.getCurrentTextColor();
    }

    public static Typeface getTypeface() {
        return textInput.getTypeface();
    }

    /**
     * Returns the input's size in pixels, not the sp value kept in textSize.
     */
    public static float getTextSize() {
        return textInput.getTextSize();
    }

    public static String getText() {
        return textInput.getText().toString();
    }

    @Override
    public final void dismiss() {
        // The keyboard is hidden using the EditText's window token, while the window still has it.
        ((InputMethodManager) textInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textInput.getWindowToken(), 0);
        super.dismiss();
    }

    @Override
    public final void show() {
        super.show();
        // The keyboard toggle runs 500 ms later on the calling thread's looper, which new
        // Handler() requires.
        new Handler().postDelayed(new ShowKeyboardRunnable(this), 500);
    }
}
