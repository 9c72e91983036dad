/*
 * Covers the screens that show saved photos: the share screen, the photo grid, and the result
 * screen with its delete, wallpaper and navigation buttons. Photos are written as JPEG files into
 * the app's folder under the public Pictures directory, which the grid lists. The result screen
 * finds its photo either through the intent the grid sends or through AppData's selectedImagePath,
 * which resultFor sets before building it. Confirmation dialogs are answered by answer, which
 * clicks a button of the latest alert dialog and then runs posted main-looper work.
 */
package com.weltedor.christmasphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AppFolders;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotosTest {
    private Application app;
    private File folder;

    @Before
    public void setUp() throws Exception {
        TestImages.forgetFileProviderRoots();
        app = RuntimeEnvironment.getApplication();
        // The folder the grid lists; write creates it when a photo is first saved.
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AppFolders.folderName);
    }

    private File photo(String name, int colour) throws Exception {
        // 80 by 60 in the given colour with a white square in the middle half, so pixel 2, 2 keeps
        // the colour even after JPEG compression.
        return TestImages.write(TestImages.squareOn(80, 60, colour, Color.WHITE), new File(folder, name), Bitmap.CompressFormat.JPEG);
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theShareScreenShowsTheSavedPhotoAndSendsIt() throws Exception {
        File saved = photo("IMG_1.jpg", Color.GREEN);
        // The share screen takes the file path in the image_path extra.
        shareView share = Robolectric.buildActivity(shareView.class, new Intent(app, shareView.class).putExtra("image_path", saved.getPath())).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.share_image)).getDrawable()).getBitmap();
        assertEquals(80, shown.getWidth());

        share.findViewById(R.id.btn_share).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, which carries the photo as a content stream.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The URI's last segment names a copy in the share screen's cache folder; decoding it
        // checks that the whole photo, in its colour, was sent.
        File sent = new File(share.getCacheDir(), stream.getLastPathSegment());
        Bitmap copy = android.graphics.BitmapFactory.decodeFile(sent.getPath());
        assertEquals(80, copy.getWidth());
        assertTrue(TestImages.near(Color.GREEN, copy.getPixel(2, 2)));
    }

    @Test
    public void myPhotosListsTheFolderAndATapShowsThePhoto() throws Exception {
        MyPhotoActivity empty = Robolectric.buildActivity(MyPhotoActivity.class).setup().get();
        // With no files in the folder the grid's adapter has no items.
        assertEquals(0, ((GridView) empty.findViewById(R.id.photo_grid)).getAdapter().getCount());

        photo("IMG_1.jpg", Color.GREEN);
        File second = photo("IMG_2.jpg", Color.BLUE);
        // Makes the second file five seconds newer than the first.
        second.setLastModified(System.currentTimeMillis() + 5000);
        MyPhotoActivity photos = Robolectric.buildActivity(MyPhotoActivity.class).setup().get();
        GridView grid = photos.findViewById(R.id.photo_grid);
        assertEquals(2, grid.getAdapter().getCount());
        // Position 0 opens the second, newer file, so the grid lists the newest first.
        grid.performItemClick(null, 0, 0);
        Intent result = nextStarted();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());

        ResultActivity shown = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
        // imagePath and resultImageView are fields of ResultActivity, read directly.
        assertEquals(second.getPath(), shown.imagePath);
        Bitmap bitmap = ((BitmapDrawable) shown.resultImageView.getDrawable()).getBitmap();
        assertTrue(TestImages.near(Color.BLUE, bitmap.getPixel(2, 2)));
    }

    private ResultActivity resultFor(File file) {
        // Built without an intent, ResultActivity takes its photo from this shared AppData value.
        AppData.get().selectedImagePath = file.getPath();
        return Robolectric.buildActivity(ResultActivity.class).setup().get();
    }

    private void answer(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Fails when no dialog is showing, so a button that skips its confirmation is caught.
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        // Runs work the click posted to the main looper before the caller asserts.
        TestImages.idle();
    }

    @Test
    public void deleteAsksFirstAndYesRemovesTheFile() throws Exception {
        File file = photo("IMG_3.jpg", Color.RED);
        ResultActivity result = resultFor(file);
        result.findViewById(R.id.result_delete).performClick();
        // Answering no keeps the file.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(file.exists());

        result.findViewById(R.id.result_delete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(file.exists());
        // After deleting, the screen starts the grid with EXIT true; a grid built from that intent
        // is empty again.
        Intent back = nextStarted();
        assertEquals(MyPhotoActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("EXIT", false));
        MyPhotoActivity photos = Robolectric.buildActivity(MyPhotoActivity.class, back).setup().get();
        assertEquals(0, ((GridView) photos.findViewById(R.id.photo_grid)).getAdapter().getCount());
    }

    @Test
    public void wallpaperYesHandsThePhotoToTheWallpaperManager() throws Exception {
        ResultActivity result = resultFor(photo("IMG_4.jpg", Color.MAGENTA));
        result.findViewById(R.id.result_wallpaper).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // Robolectric's WallpaperManager shadow keeps the bitmap last set for the system
        // wallpaper; width 80 shows the photo was passed at its own size.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(wallpaper);
        assertEquals(80, wallpaper.getWidth());
    }

    @Test
    public void theResultScreensWayOut() throws Exception {
        ResultActivity result = resultFor(photo("IMG_5.jpg", Color.CYAN));
        result.findViewById(R.id.result_home).performClick();
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP makes the home button return to the existing home screen,
        // clearing the screens above it.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        result.findViewById(R.id.result_my_photos).performClick();
        assertEquals(MyPhotoActivity.class.getName(), nextStarted().getComponent().getClassName());
        result.findViewById(R.id.result_back).performClick();
        // Back only finishes the result screen.
        assertTrue(result.isFinishing());
    }
}
