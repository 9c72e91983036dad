/*
 * Robolectric tests, drawn with native graphics, of the canvas screen ColorsView. Each test builds
 * the activity on a known image, then clicks its buttons and drags on its views. It then checks
 * the photo's matrix, the sticker list, the background view and the activities the screen starts.
 * TestImages supplies bitmaps and touch sequences, and drains the main looper. Started activities
 * are taken from the application shadow's queue; each nextStarted() call consumes one intent.
 */
package com.weltedor.christmasphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.weltedor.christmasphotoeditor.view.StickerView;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CropDefaults;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CanvasTest {
    private ColorsView canvas;

    @Before
    public void setUp() {
        // The image is set before the activity is built, so the canvas starts on this
        // 100-pixel-wide red-on-transparent square; flipMirrorsThePhoto relies on that width.
        CropDefaults.croppedBitmap = TestImages.squareOn(100, 100, Color.TRANSPARENT, Color.RED);
        canvas = Robolectric.buildActivity(ColorsView.class).setup().get();
        TestImages.idle();
    }

    private Intent nextStarted() {
        // Returns null once no started intent is left; the save tests use that null to show that
        // nothing was opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Where the photo's matrix puts a point of the photo. */
    private float[] shown(float x, float y) {
        float[] point = {x, y};
        // mapPoints rewrites the array in place, so the same array comes back holding the shown
        // position.
        canvas.photoView.getImageMatrix().mapPoints(point);
        return point;
    }

    @Test
    public void gesturesMoveScaleAndTurnThePhoto() {
        float x = canvas.centerX;
        // The drag goes from (100,100) to (160,140), a net move of 60 to the right. So the
        // drawable's centre must now be shown at centerX + 60, within one pixel.
        TestImages.drag(canvas.photoView, 100, 100, 130, 120, 160, 140);
        assertEquals(x + 60, shown(canvas.drawableWidth / 2f, canvas.drawableHeight / 2f)[0], 1);

        // Two fingers 200 apart vertically (100 to 300) spread to 420 apart (20 to 440), a ratio
        // of 2.1. mapRadius(1) reads the matrix scale, so any value over 1.5 shows that the photo
        // grew.
        TestImages.twoFingers(canvas.photoView, new float[] {160, 100, 160, 300}, new float[] {160, 20, 160, 440});
        assertTrue("pinch out grows the photo", canvas.photoView.getImageMatrix().mapRadius(1) > 1.5f);

        // The line between the fingers turns from (100,200)-(200,200), pointing along x, to
        // (150,150)-(150,250), pointing along y, which is 90 degrees. The photo's x axis after
        // mapping must point the same way, within 10 degrees.
        TestImages.twoFingers(canvas.photoView, new float[] {100, 200, 200, 200}, new float[] {150, 150, 150, 250});
        float[] from = shown(0, 0);
        float[] to = shown(1, 0);
        assertEquals(90, Math.toDegrees(Math.atan2(to[1] - from[1], to[0] - from[0])), 10);
    }

    /**
     * Opens the category's picker dialog and idles so the RecyclerView lays out a holder for
     * position 0. It then taps that first item and checks that the pick closed the dialog. It
     * returns whatever the canvas then holds as its current sticker.
     */
    private StickerView addSticker(int categoryButton) {
        canvas.findViewById(categoryButton).performClick();
        Dialog picker = canvas.pickerDialog;
        assertTrue(picker.isShowing());
        RecyclerView grid = picker.findViewById(R.id.imokcd);
        TestImages.idle();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertFalse(picker.isShowing());
        return canvas.stickerView;
    }

    @Test
    public void aPickedStickerLandsInEditAndCanBeSelectedAndRemoved() {
        canvas.findViewById(R.id.image_btn_1_1).performClick();
        // The first category lists 10 items. This picker is cancelled so that the adds below each
        // open their own.
        assertEquals(10, ((RecyclerView) canvas.pickerDialog.findViewById(R.id.imokcd)).getAdapter().getItemCount());
        canvas.pickerDialog.cancel();

        StickerView first = addSticker(R.id.image_btn_1_1);
        // A new sticker is the container's topmost child and becomes the current one.
        assertSame(first, canvas.stickerContainer.getChildAt(canvas.stickerContainer.getChildCount() - 1));
        StickerView second = addSticker(R.id.image_btn_1_8);
        assertSame(second, canvas.stickerView);
        assertEquals(2, ColorsView.pictureList.size());
        TestImages.idle();

        // both lie in the middle, the second over the first: move it away, then touch the first
        float x = canvas.stickerContainer.getWidth() / 2f;
        float y = canvas.stickerContainer.getHeight() / 2f;
        // The first drag starts on the centre, where the second sticker lies on top, and moves it
        // 100 right and 100 down. The single-point touch that follows then hits only the first
        // sticker.
        TestImages.drag(canvas.stickerContainer, x, y, x + 100, y + 100);
        TestImages.drag(canvas.stickerContainer, x, y);
        assertSame(first, canvas.stickerView);
        // After that touch the first sticker sits at the end of pictureList, although it was added
        // first. Selecting a sticker therefore moves it last in the list.
        assertSame(first, ColorsView.pictureList.get(1));

        // the delete corner of the one in edit
        Bitmap image = BitmapFactory.decodeResource(canvas.getResources(), R.drawable.asldsa);
        // The tap lies half the asldsa bitmap's width and height up and to the left of the centre.
        // The deletion must remove the sticker from both the container and pictureList.
        TestImages.drag(canvas.stickerContainer, x - image.getWidth() / 2f, y - image.getHeight() / 2f);
        assertEquals(-1, canvas.stickerContainer.indexOfChild(first));
        assertEquals(1, ColorsView.pictureList.size());

        // undo takes off the newest
        canvas.findViewById(R.id.imcdoldd8).performClick();
        assertEquals(-1, canvas.stickerContainer.indexOfChild(second));
        assertTrue(ColorsView.pictureList.isEmpty());
    }

    @Test
    public void afterUndoTheStickerLeftCanStillBeTouched() {
        StickerView first = addSticker(R.id.image_btn_1_1);
        addSticker(R.id.image_btn_1_8);
        // The undo removes the second sticker, which was current, so the first becomes current.
        // The touch on the centre must keep it selected. The next undo empties the list and leaves
        // no current sticker.
        canvas.findViewById(R.id.imcdoldd8).performClick();
        assertSame(first, canvas.stickerView);
        TestImages.drag(canvas.stickerContainer, canvas.stickerContainer.getWidth() / 2f, canvas.stickerContainer.getHeight() / 2f);
        assertSame(first, canvas.stickerView);

        canvas.findViewById(R.id.imcdoldd8).performClick();
        assertNull(canvas.stickerView);
    }

    @Test
    public void aBackgroundPictureAndTheColourWheelChangeTheBackground() {
        // The intent started by this button is replayed into a real MybgActivity so that its grid
        // can be clicked.
        canvas.findViewById(R.id.imdakcocdd6).performClick();
        Intent pictures = nextStarted();
        assertEquals(MybgActivity.class.getName(), pictures.getComponent().getClassName());
        MybgActivity chooser = Robolectric.buildActivity(MybgActivity.class, pictures).setup().get();
        GridView grid = chooser.findViewById(R.id.bg_grid);
        assertEquals(30, grid.getAdapter().getCount());
        // Picking item 3 finishes the chooser and puts the same picture as backgroundIds[3] into
        // the static ColorsView.backgroundView; sameAs compares them pixel by pixel.
        grid.performItemClick(null, 3, 3);
        assertTrue(chooser.isFinishing());
        Bitmap shown = ((BitmapDrawable) ColorsView.backgroundView.getDrawable()).getBitmap();
        Bitmap expected = BitmapFactory.decodeResource(canvas.getResources(), chooser.backgroundIds[3]);
        assertTrue(shown.sameAs(expected));

        canvas.findViewById(R.id.imdaocoddd7).performClick();
        AlertDialog wheel = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming the wheel without changing it leaves white. The drawable no longer holds a
        // bitmap, and the view's background becomes a white ColorDrawable.
        wheel.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestImages.idle();
        assertNull(((BitmapDrawable) ColorsView.backgroundView.getDrawable()).getBitmap());
        assertEquals(Color.WHITE, ((ColorDrawable) ColorsView.backgroundView.getBackground()).getColor());
    }

    private void pickBackground(File picked) {
        // Answers the activity the gallery button started for result with RESULT_OK and a file
        // Uri, as a gallery app would.
        canvas.findViewById(R.id.imddoksmd7).performClick();
        ShadowActivity.IntentForResult request = shadowOf(canvas).getNextStartedActivityForResult();
        shadowOf(canvas).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    @Test
    public void aGalleryPhotoBecomesTheBackgroundFittedTo700AndAFileThatIsNoImageChangesNothing() throws Exception {
        // Makes an activity answer GET_CONTENT for images, so the gallery button has something to
        // start.
        TestImages.installPicker(canvas, new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), "gallery");
        // A 1600×800 picture, green on its left half and blue on its right, is scaled to width 700
        // with its 2:1 ratio kept: 800 × 700 / 1600 = 350. Points (100,175) and (600,175) then
        // fall in the two halves.
        pickBackground(TestImages.write(TestImages.halves(1600, 800, Color.GREEN, Color.BLUE),
                new File(canvas.getCacheDir(), "bg.png"), Bitmap.CompressFormat.PNG));
        Bitmap background = ((BitmapDrawable) ColorsView.backgroundView.getDrawable()).getBitmap();
        assertEquals(700, background.getWidth());
        assertEquals(350, background.getHeight());
        assertTrue(TestImages.near(Color.GREEN, background.getPixel(100, 175)));
        assertTrue(TestImages.near(Color.BLUE, background.getPixel(600, 175)));

        File text = new File(canvas.getCacheDir(), "notes.png");
        // This file has a .png name but holds text, so it cannot be decoded. The background must
        // keep the very same bitmap object.
        Files.write(text.toPath(), "not an image".getBytes());
        pickBackground(text);
        assertSame(background, ((BitmapDrawable) ColorsView.backgroundView.getDrawable()).getBitmap());
    }

    @Test
    public void theCameraAsksForItsPermissionAndItsPhotoBecomesTheBackground() throws Exception {
        TestImages.forgetFileProviderRoots();
        // Without the CAMERA grant, the camera button requests it with code 1. The request itself
        // is started for result, with the action HomeCropTest.ASK.
        canvas.findViewById(R.id.imovocdjdd10).performClick();
        assertEquals(1, shadowOf(canvas).getLastRequestedPermission().requestCode);
        assertEquals(HomeCropTest.ASK, shadowOf(canvas).getNextStartedActivityForResult().intent.getAction());

        // granted, with no camera app: the chooser still opens
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The grant is applied and then the callback is replayed by hand with code 1. Even with no
        // camera app installed, an activity is started for result with request code 1.
        canvas.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, shadowOf(canvas).getNextStartedActivityForResult().requestCode);

        TestImages.installPicker(canvas, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), "camera");
        canvas.findViewById(R.id.imovocdjdd10).performClick();
        ShadowActivity.IntentForResult request = shadowOf(canvas).getNextStartedActivityForResult();
        // With a camera handler installed, the started intent wraps the capture intent in
        // EXTRA_INTENT. Its EXTRA_OUTPUT is the content Uri the camera app is to write to.
        Uri output = ((Intent) request.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // The test plays the camera app: it writes a 140×70 two-coloured picture to that Uri. It
        // then returns RESULT_OK with no data, so the canvas must read back the output Uri it
        // handed out.
        try (OutputStream out = canvas.getContentResolver().openOutputStream(output)) {
            TestImages.halves(140, 70, Color.GREEN, Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(canvas).receiveResult(request.intent, Activity.RESULT_OK, null);
        Bitmap background = ((BitmapDrawable) ColorsView.backgroundView.getDrawable()).getBitmap();
        // The 140×70 photo is scaled up to 700×350, so (600,175) lies in the blue right half.
        assertEquals(700, background.getWidth());
        assertTrue(TestImages.near(Color.BLUE, background.getPixel(600, 175)));
    }

    @Test
    public void saveWritesTheCanvasAsJpegAndOpensTheShareScreenButNotAfterAFailedWrite() throws Exception {
        // Saving writes a JPEG and passes its path to shareView in the image_path extra. A
        // bounds-only decode reads its type and size without loading pixels; the size must equal
        // canvasLayout's.
        canvas.findViewById(R.id.imovocd5).performClick();
        Intent share = nextStarted();
        assertEquals(shareView.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getStringExtra("image_path"));
        assertTrue(saved.getName().endsWith(".jpg"));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), bounds);
        assertEquals("image/jpeg", bounds.outMimeType);
        assertEquals(canvas.canvasLayout.getWidth(), bounds.outWidth);
        assertEquals(canvas.canvasLayout.getHeight(), bounds.outHeight);

        // a plain file where the folder should be: the JPEG cannot be written
        File folder = saved.getParentFile();
        // The file and its folder are deleted, and a plain file is created at the folder's path,
        // so the next write fails. The share screen must then not be started.
        assertTrue(saved.delete() && folder.delete() && folder.createNewFile());
        canvas.findViewById(R.id.imovocd5).performClick();
        assertNull(nextStarted());
    }

    private Dialog saveDialog() {
        // Opens the dialog from the imdsaopkdd11 button and checks that its title view shows the
        // question. The dialog is returned so a test can press one of its three buttons.
        canvas.findViewById(R.id.imdsaopkdd11).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView question = dialog.findViewById(android.R.id.title);
        assertEquals("Do You Want To Save This Image", question.getText().toString());
        assertEquals(View.VISIBLE, question.getVisibility());
        return dialog;
    }

    @Test
    public void theSaveDialogsButtons() {
        Dialog dialog = saveDialog();
        // Cancel only closes the dialog and starts nothing.
        dialog.findViewById(R.id.save_dialog_cancel_button).performClick();
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());

        dialog = saveDialog();
        // No opens MainActivity without saving and leaves the canvas running.
        dialog.findViewById(R.id.save_dialog_no_button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(canvas.isFinishing());

        dialog = saveDialog();
        // Yes saves, which opens the share screen. It then opens MainActivity and finishes the
        // canvas.
        dialog.findViewById(R.id.save_dialog_yes_button).performClick();
        // the most recent first: home, after the share screen of the save
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        Intent share = nextStarted();
        assertEquals(shareView.class.getName(), share.getComponent().getClassName());
        assertTrue(new File(share.getStringExtra("image_path")).exists());
        assertTrue(canvas.isFinishing());
    }

    @Test
    public void theSnapshotGoesToTheShareScreen() {
        // The snapshot button replaces CropDefaults.croppedBitmap with a picture as wide as
        // canvasLayout and opens shareView. A shareView built from that intent shows this very
        // bitmap object in share_image.
        canvas.findViewById(R.id.imocvzldd9).performClick();
        Intent share = nextStarted();
        assertEquals(shareView.class.getName(), share.getComponent().getClassName());
        assertEquals(canvas.canvasLayout.getWidth(), CropDefaults.croppedBitmap.getWidth());
        shareView shown = Robolectric.buildActivity(shareView.class, share).setup().get();
        assertSame(CropDefaults.croppedBitmap, ((BitmapDrawable) ((android.widget.ImageView) shown.findViewById(R.id.share_image)).getDrawable()).getBitmap());
    }

    @Test
    public void flipMirrorsThePhoto() {
        Bitmap before = ((BitmapDrawable) canvas.photoView.getDrawable()).getBitmap();
        // Column x of the 100-pixel-wide photo must land at column 99 - x after the flip, so 0
        // goes to 99 and 30 to 69.
        canvas.findViewById(R.id.flip_photo).performClick();
        Bitmap after = ((BitmapDrawable) canvas.photoView.getDrawable()).getBitmap();
        assertNotNull(after);
        assertEquals(before.getPixel(0, 50), after.getPixel(99, 50));
        assertEquals(before.getPixel(30, 50), after.getPixel(69, 50));
    }
}
