/*
 * Robolectric tests of ImageEditorActivity1 and its HoverView. Each test starts on a known cropped
 * picture, selects a tool tab, sets or slides seek bars and touches the HoverView. It then reads
 * pixels of editBitmap, the history list, historyIndex and the enabled state of undo and redo. Tab
 * 0 is magic, tab 1 erases (mode 0), tab 2 repairs and tab 3 moves. Touch points are given in
 * bitmap coordinates and turned into view coordinates by viewX and viewY.
 */
package com.weltedor.christmasphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.CropDefaults;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    private ImageEditorActivity1 editor;
    private HoverView hover;

    @Before
    public void setUp() {
        // a red square on a white ground, as the crop screen hands it on
        CropDefaults.croppedBitmap = TestImages.squareOn(200, 200, Color.WHITE, Color.RED);
        editor = Robolectric.buildActivity(ImageEditorActivity1.class).setup().get();
        // The looper is idled twice, so any work the first pass posts also runs before hoverView
        // is read.
        TestImages.idle();
        TestImages.idle();
        hover = editor.hoverView;
        assertNotNull(hover);
    }

    private void tab(int position) {
        ((TabLayout) editor.findViewById(R.id.toolTabs)).getTabAt(position).select();
    }

    private void seek(int id, int progress) {
        ((SeekBar) editor.findViewById(id)).setProgress(progress);
    }

    /** The view point over a bitmap pixel (the bitmap is centred, not zoomed). */
    private float viewX(float bitmapX) {
        // Puts the bitmap's centre on the view's centre. For example, with a view width of 400 and
        // a bitmapWidth of 300, bitmap x 0 falls at view x 50.
        return bitmapX - hover.bitmapWidth / 2f + hover.getWidth() / 2f;
    }

    private float viewY(float bitmapY) {
        return bitmapY - hover.bitmapHeight / 2f + hover.getHeight() / 2f;
    }

    private int pixel(float fx, float fy) {
        // Reads the pixel at a fraction of the bitmap's size; pixel(0.5f, 0.5f) is the centre,
        // inside the red square.
        return hover.editBitmap.getPixel((int) (hover.bitmapWidth * fx), (int) (hover.bitmapHeight * fy));
    }

    private void strokeAcrossTheMiddle() {
        float y = viewY(hover.bitmapHeight / 2f);
        // A horizontal stroke at mid-height, passing through 10%, 50% and 90% of the width.
        TestImages.drag(hover, viewX(hover.bitmapWidth * 0.1f), y, viewX(hover.bitmapWidth * 0.5f), y, viewX(hover.bitmapWidth * 0.9f), y);
    }

    /** A finger slides the seek bar to the progress and lets go, as a user does. */
    private void slide(int id, int progress) {
        TestImages.idle();
        SeekBar bar = editor.findViewById(id);
        // Gives the finger's x for the progress across the track inside the padding. For example,
        // progress 30 of max 100 on a 300-wide bar with 10 padding on each side gives 10 + 280 ×
        // 0.3 = 94.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * progress / (float) bar.getMax();
        // Unlike seek(), which calls setProgress, this goes through the bar's touch handling,
        // including letting go.
        TestImages.drag(bar, bar.getPaddingLeft(), bar.getHeight() / 2f, x, bar.getHeight() / 2f);
    }

    /** Waits for the magic run to write its pixels and for its result on the main thread. */
    private void magicDone() throws Exception {
        // get() blocks until the magic run has finished. idle() then runs the result that run
        // posted to the main thread.
        editor.gestureHandler.get();
        TestImages.idle();
    }

    @Test
    public void aCropFileThatIsNoImageKeepsTheCroppedPicture() throws Exception {
        File folder = RuntimeEnvironment.getApplication().getCacheDir();
        // profile.png in the folder named by the cropfile extra holds text. The editor must still
        // show the cropped picture, red at its centre.
        Files.write(new File(folder, "profile.png").toPath(), "not an image".getBytes());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageEditorActivity1.class).putExtra("cropfile", folder.getPath());
        ImageEditorActivity1 other = Robolectric.buildActivity(ImageEditorActivity1.class, intent).setup().get();
        TestImages.idle();
        TestImages.idle();
        Bitmap shown = other.hoverView.editBitmap;
        assertTrue(TestImages.near(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)));
    }

    @Test
    public void eraserClearsAboveTheFingerAndRepairPutsItBack() {
        tab(1);
        seek(R.id.sb_space, 20);
        seek(R.id.sb_smooth, 0);
        // The offset is 20% of the bitmap height. So a stroke at height 0.5 clears the row at 0.3,
        // from 0.15 of the width on. The finger's own row stays red, and the top at 0.1 stays
        // white.
        seek(R.id.sb_offset, (int) (hover.bitmapHeight * 0.2f));
        strokeAcrossTheMiddle();
        assertTrue(TestImages.near(Color.RED, pixel(0.5f, 0.5f)));
        assertEquals(0, Color.alpha(pixel(0.5f, 0.3f)));
        assertEquals(0, Color.alpha(pixel(0.15f, 0.3f)));
        assertTrue(TestImages.near(Color.WHITE, pixel(0.5f, 0.1f)));
        assertTrue(editor.findViewById(R.id.undoButton).isEnabled());

        tab(2);
        // Repair along the same stroke restores the original pixels: red inside the square, white
        // outside it.
        strokeAcrossTheMiddle();
        assertTrue(TestImages.near(Color.RED, pixel(0.5f, 0.3f)));
        assertTrue(TestImages.near(Color.WHITE, pixel(0.15f, 0.3f)));
    }

    @Test
    public void magicClearsTheTappedColourAndEachThresholdResultIsAnUndoStep() throws Exception {
        tab(0);
        // A tap at bitmap (5,5), on the white ground, picks the colour for magic.
        TestImages.drag(hover, viewX(5), viewY(5));
        magicDone();
        // threshold 0 clears nothing
        assertEquals(255, Color.alpha(pixel(0.1f, 0.1f)));

        // Raising the threshold to 30 reruns magic on the tapped colour: white clears and red
        // stays. History then holds three entries, and undo and redo step between the threshold-0
        // and threshold-30 results.
        slide(R.id.sb_magic, 30);
        magicDone();
        assertEquals(0, Color.alpha(pixel(0.1f, 0.1f)));
        assertEquals(0, Color.alpha(pixel(0.9f, 0.5f)));
        assertTrue(TestImages.near(Color.RED, pixel(0.5f, 0.5f)));
        assertEquals(3, hover.history.size());

        editor.findViewById(R.id.undoButton).performClick();
        assertEquals(255, Color.alpha(pixel(0.1f, 0.1f)));
        editor.findViewById(R.id.redoButton).performClick();
        assertEquals(0, Color.alpha(pixel(0.1f, 0.1f)));
    }

    @Test
    public void aThresholdChangeAfterAStrokeLeavesTheStroke() throws Exception {
        tab(0);
        TestImages.drag(hover, viewX(5), viewY(5));
        magicDone();
        tab(1);
        seek(R.id.sb_offset, 0);
        strokeAcrossTheMiddle();
        // The stroke at offset 0 cleared the centre. The rerun at a new threshold must keep that
        // pixel cleared and add no history entry.
        assertEquals(0, Color.alpha(pixel(0.5f, 0.5f)));
        int entries = hover.history.size();

        tab(0);
        slide(R.id.sb_magic, 30);
        magicDone();
        assertEquals(0, Color.alpha(pixel(0.5f, 0.5f)));
        assertEquals(entries, hover.history.size());
    }

    @Test
    public void undoRedoAndResetStepThroughHistory() {
        View undo = editor.findViewById(R.id.undoButton);
        View redo = editor.findViewById(R.id.redoButton);
        assertFalse(undo.isEnabled());
        tab(1);
        seek(R.id.sb_space, 20);
        seek(R.id.sb_offset, 0);
        strokeAcrossTheMiddle();
        strokeAcrossTheMiddle();
        // Each stroke adds one step, so two strokes give historyIndex 2. Two undos reach 0 with
        // the red centre back, which disables undo and enables redo.
        assertEquals(2, hover.historyIndex);

        undo.performClick();
        undo.performClick();
        assertEquals(0, hover.historyIndex);
        assertTrue(TestImages.near(Color.RED, pixel(0.5f, 0.5f)));
        assertFalse(undo.isEnabled());
        assertTrue(redo.isEnabled());

        redo.performClick();
        assertEquals(1, hover.historyIndex);
        assertEquals(0, Color.alpha(pixel(0.5f, 0.5f)));

        editor.findViewById(R.id.saveButton).performClick();
        // The saveButton goes back to the start state: historyIndex 0 and a red centre. Redo stays
        // enabled.
        assertEquals(0, hover.historyIndex);
        assertTrue(TestImages.near(Color.RED, pixel(0.5f, 0.5f)));
        assertTrue(redo.isEnabled());

        // a new stroke after undo drops the steps that could be redone
        strokeAcrossTheMiddle();
        // Two entries are left: the start state and the new stroke.
        assertEquals(2, hover.history.size());
        assertFalse(redo.isEnabled());
    }

    @Test
    public void theWholePictureShowsAndTabsSwitchModesAndPanels() {
        // The whole picture is shown: bitmapHeight equals the canvasContainer height.
        assertEquals(editor.findViewById(R.id.canvasContainer).getHeight(), hover.bitmapHeight);
        tab(1);
        // Tab 1 is mode 0, which shows circlePanel and hides offsetPanel. Tab 3 (MODE_MOVE) sets
        // the header text and hides circlePanel. Tab 0 shows offsetPanel again.
        assertEquals(0, HoverView.getMode());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.circlePanel).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.offsetPanel).getVisibility());
        tab(2);
        assertEquals(HoverView.MODE_REPAIR, HoverView.getMode());
        tab(3);
        assertEquals(HoverView.MODE_MOVE, HoverView.getMode());
        assertEquals("Zoom & Move", ((TextView) editor.findViewById(R.id.header_text)).getText().toString());
        assertEquals(View.GONE, editor.findViewById(R.id.circlePanel).getVisibility());
        tab(0);
        assertEquals(HoverView.MODE_MAGIC, HoverView.getMode());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.offsetPanel).getVisibility());
    }

    @Test
    public void moveModeErasesNothing() {
        tab(3);
        strokeAcrossTheMiddle();
        // In move mode a stroke leaves the centre red, and history holds only its start entry.
        assertTrue(TestImages.near(Color.RED, pixel(0.5f, 0.5f)));
        assertEquals(1, hover.history.size());
    }

    @Test
    public void doneHandsTheCutOutToTheCanvasAndCancelGivesUp() throws Exception {
        tab(0);
        // The threshold is set to 30 before the tap, so a single magic run clears the white
        // ground.
        slide(R.id.sb_magic, 30);
        TestImages.drag(hover, viewX(5), viewY(5));
        magicDone();
        editor.findViewById(R.id.panelB).performClick();
        // Done (panelB) replaces CropDefaults.croppedBitmap with what is left, the red square.
        // That is half the bitmap's size in each direction, within 2 pixels. Done then starts
        // ColorsView.
        Bitmap cutOut = CropDefaults.croppedBitmap;
        // only the red square is left
        assertEquals(hover.bitmapWidth / 2f, cutOut.getWidth(), 2);
        assertEquals(hover.bitmapHeight / 2f, cutOut.getHeight(), 2);
        Intent canvas = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ColorsView.class.getName(), canvas.getComponent().getClassName());

        editor.findViewById(R.id.panelA).performClick();
        // Cancel (panelA) sets RESULT_CANCELED and finishes the editor.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        assertTrue(editor.isFinishing());
    }
}
