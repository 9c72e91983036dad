/*
 * Walks a text sticker from the editing canvas through the text screen and back: typing, font,
 * colour, gradient and emboss styling, then moving, scaling, flipping and deleting the sticker on
 * the canvas. State passes through statics. CropDefaults.croppedBitmap gives the canvas its
 * picture, while TextDemoActivity's previewText and textBitmap hold the styled text and its
 * rendering, which the canvas picks up when the text screen's result comes back.
 * canvasAskingForText builds the canvas and returns the started request through a one-element
 * array, so the test can later hand the result back.
 */
package com.weltedor.christmasphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.weltedor.christmasphotoeditor.textdemo.StickerTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.CropDefaults;
import unnamed.FontLoader;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextStickerTest {

    private static ColorsView canvasAskingForText(ShadowActivity.IntentForResult[] request) {
        // The canvas is built after this is set: a 100 by 100 transparent picture with a red
        // square.
        CropDefaults.croppedBitmap = TestImages.squareOn(100, 100, Color.TRANSPARENT, Color.RED);
        ColorsView canvas = Robolectric.buildActivity(ColorsView.class).setup().get();
        canvas.findViewById(R.id.imovocbackd12).performClick();
        request[0] = shadowOf(canvas).getNextStartedActivityForResult();
        assertEquals(TextDemoActivity.class.getName(), request[0].intent.getComponent().getClassName());
        // The text screen is started for result with request code 101.
        assertEquals(101, request[0].requestCode);
        return canvas;
    }

    /**
     * Returns the first StickerTextView among the canvas's sticker views, or null when none was
     * added.
     */
    private static StickerTextView textSticker(ColorsView canvas) {
        for (int i = 0; i < canvas.stickerContainer.getChildCount(); i++) {
            if (canvas.stickerContainer.getChildAt(i) instanceof StickerTextView) {
                return (StickerTextView) canvas.stickerContainer.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void typedStyledTextBecomesAStickerThatMovesScalesFlipsAndGoes() {
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        ColorsView canvas = canvasAskingForText(request);

        TextDemoActivity text = Robolectric.buildActivity(TextDemoActivity.class, request[0].intent).setup().get();
        // Lets the text screen's posted setup run before its buttons are clicked.
        TestImages.idle();
        text.findViewById(R.id.btn_type).performClick();
        AlertDialog typing = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) typing.findViewById(R.id.text_input)).setText("Ho ho ho");
        typing.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestImages.idle();
        // previewText is a static field, read here without the activity instance.
        assertEquals("Ho ho ho", TextDemoActivity.previewText.getText().toString());

        text.findViewById(R.id.btn_font).performClick();
        ListView fonts = text.findViewById(R.id.font_list);
        assertEquals(View.VISIBLE, fonts.getVisibility());
        assertEquals(20, fonts.getAdapter().getCount());
        // Picks item 10 of the 20 fonts; assertSame requires the font screen and FontLoader to
        // hand back the very same Typeface object.
        fonts.performItemClick(null, 10, 10);
        assertSame(FontLoader.load(text, "Grinched"), TextDemoActivity.previewText.getTypeface());
        assertEquals(View.INVISIBLE, fonts.getVisibility());

        text.findViewById(R.id.btn_colour).performClick();
        AlertDialog colours = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's views get their size only after idling, so the hue view has somewhere to
        // touch.
        TestImages.idle();
        // drag given a single point is a tap: down and up at the same place, with no moves.
        View hue = colours.findViewById(R.id.ambilwarna_viewHue);
        // two thirds down the hue bar is green
        TestImages.drag(hue, hue.getWidth() / 2f, hue.getHeight() * 2 / 3f);
        colours.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestImages.idle();
        float[] picked = new float[3];
        Color.colorToHSV(TextDemoActivity.previewText.getCurrentTextColor(), picked);
        // Hue is in degrees; green is 120, allowed to be 5 off.
        assertEquals(120, picked[0], 5);
        text.findViewById(R.id.btn_gradient).performClick();
        assertNotNull(TextDemoActivity.previewText.getPaint().getShader());
        ((RadioButton) text.findViewById(R.id.radioEmboss)).setChecked(true);
        assertTrue(TextDemoActivity.previewText.getPaint().getMaskFilter() instanceof EmbossMaskFilter);

        text.findViewById(R.id.btn_text_done).performClick();
        // Done ends the text screen with RESULT_OK; the rendering stays in the static textBitmap.
        assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());
        Bitmap rendered = TextDemoActivity.textBitmap;
        int[] pixels = new int[rendered.getWidth() * rendered.getHeight()];
        rendered.getPixels(pixels, 0, rendered.getWidth(), 0, 0, rendered.getWidth(), rendered.getHeight());
        int drawn = 0;
        for (int p : pixels) {
            drawn += Color.alpha(p) > 0 ? 1 : 0;
        }
        // Requires more than 100 pixels with any alpha, so an empty rendering fails.
        assertTrue("the text is drawn", drawn > 100);

        // The result carries no data; the canvas takes the text from the static bitmap, and
        // assertSame below requires that very instance.
        shadowOf(canvas).receiveResult(request[0].intent, Activity.RESULT_OK, null);
        TestImages.idle();
        StickerTextView sticker = textSticker(canvas);
        assertNotNull(sticker);
        assertSame(rendered, ((BitmapDrawable) ((ImageView) sticker.getMainView()).getDrawable()).getBitmap());

        float x = sticker.getX();
        TestImages.drag(sticker, 50, 50, 80, 60);
        // Dragging the sticker's body 30 right moves it 30 right, within one pixel.
        assertEquals(x + 30, sticker.getX(), 1);

        // The scale handle is found by its iv_scale tag.
        View scale = sticker.findViewWithTag("iv_scale");
        int width = sticker.getLayoutParams().width;
        int[] at = new int[2];
        scale.getLocationOnScreen(at);
        // the handle reads screen coordinates; away from the sticker's centre
        TestImages.drag(scale, at[0] + 5, at[1] + 5, at[0] + 45, at[1] + 45);
        // Dragging the handle 40, 40 away from the sticker's centre, in screen coordinates, must
        // widen the sticker's layout.
        assertTrue("the scale handle grows the sticker", sticker.getLayoutParams().width > width);

        ViewGroup frame = sticker;
        View flip = null;
        View delete = null;
        for (int i = 0; i < frame.getChildCount(); i++) {
            View child = frame.getChildAt(i);
            // Flip and delete are the clickable children with no tag; the one placed at top and
            // end is flip, the other is delete.
            if (child.hasOnClickListeners() && child.getTag() == null) {
                if (((android.widget.FrameLayout.LayoutParams) child.getLayoutParams()).gravity == (android.view.Gravity.TOP | android.view.Gravity.END)) {
                    flip = child;
                } else {
                    delete = child;
                }
            }
        }
        flip.performClick();
        // Flip mirrors the sticker's main view with a rotationY of -180.
        assertEquals(-180f, sticker.getMainView().getRotationY(), 0);
        delete.performClick();
        // Delete takes the sticker out of the container.
        assertEquals(-1, canvas.stickerContainer.indexOfChild(sticker));
    }

    @Test
    public void aCancelledTextScreenAddsNothing() {
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        ColorsView canvas = canvasAskingForText(request);
        int children = canvas.stickerContainer.getChildCount();
        // The cancel is delivered without ever building the text screen, and the container must
        // keep its child count.
        shadowOf(canvas).receiveResult(request[0].intent, Activity.RESULT_CANCELED, null);
        assertEquals(children, canvas.stickerContainer.getChildCount());
    }
}
