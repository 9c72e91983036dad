/*
 * Builds a text sticker: a typed string in an AutoResizeTextView preview gets a font from a list,
 * a colour or gradient, a mask and a size through listeners that each receive this activity. The
 * listeners reach the private fields through the static getters and setters, and the preview and
 * result are static so code outside the activity can use them. done draws the preview at its
 * laid-out size into textBitmap, sets RESULT_OK and finishes, so the caller reads textBitmap once
 * it gets that result.
 */
package com.weltedor.christmasphotoeditor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.weltedor.christmasphotoeditor.util.AutoResizeTextView;

import java.util.ArrayList;
import java.util.Random;

import unnamed.AdManager;
import unnamed.DialogDismissListener;
import unnamed.FontItemClickListener;
import unnamed.FontLoader;
import unnamed.GradientFactory;
import unnamed.NoOpDialogListener;
import unnamed.RandomizeTextListener;
import unnamed.TextColorListener;
import unnamed.TextMaskRadioListener;
import unnamed.TextSizeListener;
import unnamed.TypefaceListAdapter;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The text sticker screen: the text is typed, given a font, colour or gradient, a mask and a size;
 * done renders the preview into textBitmap and returns RESULT_OK.
 */
public class TextDemoActivity extends AppCompatActivity {
    /**
     * Static, so it outlives the activity and is replaced by the next onCreate.
     */
    public static AutoResizeTextView previewText;
    /**
     * Replaced by each done; it stays set after the activity finishes.
     */
    public static Bitmap textBitmap;

    public AdManager adManager;
    /**
     * Starting size for both the preview and the seek bar position.
     */
    public int textSize = 60;
    private ListView fontListView;
    /**
     * Kept equal to the preview's text: both are set together in onCreate and in the dialog's text
     * watcher.
     */
    private String displayText;
    private int textWidth;
    private int textHeight;
    private GradientFactory gradientFactory;
    private Shader textShader;
    private final Random random = new Random();

    public static ListView getFontListView(TextDemoActivity activity) {
        return activity.fontListView;
    }

    public static String getDisplayText(TextDemoActivity activity) {
        return activity.displayText;
    }

    public static Context getGradientSource(TextDemoActivity activity) {
        return activity;
    }

    public static Random getRandom(TextDemoActivity activity) {
        return activity.random;
    }

    public static int getTextWidth(TextDemoActivity activity) {
        return activity.textWidth;
    }

    public static void setTextWidth(TextDemoActivity activity, int width) {
        activity.textWidth = width;
    }

    public static int getTextHeight(TextDemoActivity activity) {
        return activity.textHeight;
    }

    public static void setTextHeight(TextDemoActivity activity, int height) {
        activity.textHeight = height;
    }

    public static GradientFactory getGradientFactory(TextDemoActivity activity) {
        return activity.gradientFactory;
    }

    public static void setGradientFactory(TextDemoActivity activity, GradientFactory factory) {
        activity.gradientFactory = factory;
    }

    public static Shader getTextShader(TextDemoActivity activity) {
        return activity.textShader;
    }

    public static void setTextShader(TextDemoActivity activity, Shader shader) {
        activity.textShader = shader;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_demo);
        adManager = new AdManager(this);
        displayText = getString(R.string.default_text);
        previewText = findViewById(R.id.preview_text);
        previewText.setText(displayText);
        previewText.setTextSize(textSize);

        ArrayList<Object> typefaces = new ArrayList<>();
        // Typefaces are added in FontLoader.NAMES order, so a list position matches that name.
        for (String name : FontLoader.NAMES) {
            typefaces.add(FontLoader.load(this, name));
        }
        fontListView = findViewById(R.id.font_list);
        fontListView.setAdapter(new TypefaceListAdapter(this, typefaces));
        fontListView.setOnItemClickListener(new FontItemClickListener(this));

        findViewById(R.id.btn_gradient).setOnClickListener(new RandomizeTextListener(this));
        ((RadioGroup) findViewById(R.id.mask_group)).setOnCheckedChangeListener(new TextMaskRadioListener(this));
        final TextSizeListener sizeListener = new TextSizeListener(this);
        SeekBar size = findViewById(R.id.text_size);
        // Progress is set before the listener is attached, so this start value does not reach
        // TextSizeListener.
        size.setProgress(textSize);
        size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 is sent as 1 so the text size never becomes 0; 45 goes through as 45.
                sizeListener.onValueChanged(Math.max(1, progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void onFont(View v) {
        fontListView.setVisibility(View.VISIBLE);
    }

    /** The text is typed in a dialog; the preview follows it. */
    public void showTextDialog(View v) {
        // A new EditText each time, starting from the current text; its id lets findViewById
        // locate it by R.id.text_input.
        EditText input = new EditText(this);
        input.setId(R.id.text_input);
        input.setText(displayText);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit reaches displayText and the preview at once, before either dialog
                // button is pressed.
                displayText = s.toString();
                previewText.setText(displayText);
            }
        });
        AlertDialog dialog = new AlertDialog.Builder(this).setView(input).create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.done), new DialogDismissListener(this, dialog));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.close), new NoOpDialogListener(this));
        dialog.show();
    }

    public void showColourDialog(View v) {
        final TextColorListener colorListener = new TextColorListener(this);
        // The picker opens on the preview's current colour; cancel changes nothing.
        new AmbilWarnaDialog(this, previewText.getCurrentTextColor(), new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                // The chosen colour goes both as the value and as a one-element array.
                colorListener.onColorSelected(color, new Integer[] {color});
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
            }
        }).show();
    }

    /** Renders the preview into textBitmap and returns it to the canvas. */
    public void done(View v) {
        // Sized to the preview as laid out; createBitmap throws if either size is 0, so the view
        // must have been measured.
        textBitmap = Bitmap.createBitmap(previewText.getWidth(), previewText.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the view as it appears, background included, into the new bitmap.
        previewText.draw(new Canvas(textBitmap));
        setResult(RESULT_OK);
        finish();
    }
}
