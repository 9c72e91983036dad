/*
 * Drives the home screen's camera and gallery buttons under Robolectric and follows the picked
 * picture into the crop screen and on to the editor. setUp grants the camera and storage
 * permissions and registers a camera app and a gallery app, so each button press reaches a picker.
 * pick then hands the picker's answer back and returns whatever the home screen starts next. The
 * crop result is read from the static CropDefaults.croppedBitmap.
 */
package com.weltedor.christmasphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.OutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import unnamed.CropDefaults;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeCropTest {
    /**
     * Action of the intent the framework starts when an activity requests runtime permissions; the
     * permission test matches the started intent against it.
     */
    static final String ASK = "android.content.pm.action.REQUEST_PERMISSIONS";
    private Application app;
    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh data folder, so FileProvider's static root cache is cleared first
        // or its content URIs would point into an earlier test's folder.
        TestImages.forgetFileProviderRoots();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Lets the capture and get-content intents resolve to an app, as on a device with a camera
        // and a gallery.
        TestImages.installPicker(app, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), "camera");
        TestImages.installPicker(app, new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), "gallery");
        // setup runs create, start and resume, so the buttons are wired before any click.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a picker button and answers its request with the given result. */
    private Intent pick(int button, int resultCode, Intent data) {
        home.findViewById(button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        // Both pickers are started for result with request code 1.
        assertEquals(1, request.requestCode);
        // Drains the other started activities so that, after receiveResult, the queue holds only
        // what the home screen starts in answer; a null return means it started nothing.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the chooser
        }
        shadowOf(home).receiveResult(request.intent, resultCode, data);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theCameraPhotoReachesTheCropScreen() throws Exception {
        home.findViewById(R.id.btn_camera).performClick();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        // The camera button starts a chooser whose EXTRA_INTENT is the capture intent, and that
        // inner intent carries the output URI.
        Intent camera = request.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // the camera writes its photo where it is told, and answers with no data
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            // A 120 by 80 picture, red on the left half and blue on the right; the result below
            // carries no data, so the screen must read this file.
            TestImages.halves(120, 80, Color.RED, Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, null);
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(Imgcrop.class.getName(), start.getComponent().getClassName());
        Imgcrop crop = Robolectric.buildActivity(Imgcrop.class, start).setup().get();
        // bitmap is read as a field of the crop view.
        Bitmap shown = ((CropImageView) crop.findViewById(R.id.CropImageView)).bitmap;
        assertEquals(120, shown.getWidth());
        // Pixel 100, 40 lies in the right half (x 60 to 119), so it must be near blue; near lets
        // each channel differ by under 40.
        assertTrue(TestImages.near(Color.BLUE, shown.getPixel(100, 40)));
    }

    @Test
    public void aCancelledPickChangesNothing() {
        assertNull(pick(R.id.btn_gallery, Activity.RESULT_CANCELED, null));
    }

    @Test
    public void cropCutsTheFramedWindowScalesItToFitAndOpensTheEraser() throws Exception {
        // 1000 by 600 white, with a red square from 250, 150 to 750, 450.
        Bitmap picture = TestImages.squareOn(1000, 600, Color.WHITE, Color.RED);
        File file = TestImages.write(picture, new File(app.getCacheDir(), "pick.png"), Bitmap.CompressFormat.PNG);
        Intent start = pick(R.id.btn_gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Imgcrop crop = Robolectric.buildActivity(Imgcrop.class, start).setup().get();
        CropImageView cropView = crop.findViewById(R.id.CropImageView);

        // the picture fills the view's width; the window starts a tenth in: 100, 60 to 900, 540
        float perViewPixel = 1000f / cropView.getWidth();
        // perViewPixel is picture pixels per view pixel; the picture is scaled to the view's width
        // and centred, so top is the empty band above it. A 500 by 700 view gives perViewPixel 2,
        // a 300-pixel-tall picture and top 200.
        float top = (cropView.getHeight() - 600 / perViewPixel) / 2;
        float x = 100 / perViewPixel;
        float y = top + 60 / perViewPixel;
        // the left-top corner goes 100, 50 in: 200, 110 to 900, 540
        TestImages.drag(cropView, x, y, x + 100 / perViewPixel, y + 50 / perViewPixel);
        // the window goes 100 left and 50 down: 100, 160 to 800, 590
        x = 550 / perViewPixel;
        // Picture point 550, 300 lies inside the window 200 to 900 by 110 to 540, so this drag
        // moves the whole window instead of a corner.
        y = top + 300 / perViewPixel;
        TestImages.drag(cropView, x, y, x - 100 / perViewPixel, y + 50 / perViewPixel);

        crop.findViewById(R.id.crop_done).performClick();
        // The final 700 by 430 window at 100, 160, scaled by 500/700: 430 times 500/700 is about
        // 307. sameAs compares size, config and every pixel.
        Bitmap expected = Bitmap.createScaledBitmap(Bitmap.createBitmap(picture, 100, 160, 700, 430), 500, 307, true);
        assertTrue(expected.sameAs(CropDefaults.croppedBitmap));
        assertEquals(ImageEditorActivity1.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Runs work posted to the main looper, then checks no second screen follows the editor.
        TestImages.idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theCameraAsksForItsPermissionAndOpensWithNoCameraApp() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        home.findViewById(R.id.btn_camera).performClick();
        // The asking shows up as a started activity for result, not as a picker.
        assertEquals(112, shadowOf(home).getLastRequestedPermission().requestCode);
        assertEquals(ASK, shadowOf(home).getNextStartedActivityForResult().intent.getAction());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Removes the camera app registered in setUp, so the capture intent no longer resolves.
        shadowOf(app.getPackageManager()).removeResolveInfosForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), "com.example.camera");
        home.findViewById(R.id.btn_camera).performClick();
        // Even with no camera app the button still starts its picker with code 1.
        assertEquals(1, shadowOf(home).getNextStartedActivityForResult().requestCode);
    }
}
