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
    private Application app;
    private MainActivity home;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        TestImages.installPicker(app, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), "camera");
        TestImages.installPicker(app, new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), "gallery");
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a picker button and answers its request with the given result. */
    private Intent pick(int button, int resultCode, Intent data) {
        home.findViewById(button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1, request.requestCode);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the chooser
        }
        shadowOf(home).receiveResult(request.intent, resultCode, data);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void galleryAndCameraPicksGoToTheCropScreen() {
        Uri picked = Uri.parse("content://media/external/images/media/7");
        Intent crop = pick(R.id.btn_gallery, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(Imgcrop.class.getName(), crop.getComponent().getClassName());
        assertEquals(picked.toString(), crop.getStringExtra("crop"));

        crop = pick(R.id.btn_camera, Activity.RESULT_OK, null);
        assertEquals(home.createImageUri().toString(), crop.getStringExtra("crop"));
    }

    @Test
    public void aCancelledPickChangesNothing() {
        assertNull(pick(R.id.btn_gallery, Activity.RESULT_CANCELED, null));
    }

    @Test
    public void cropCutsTheWindowScalesItToFitAndOpensTheEraser() throws Exception {
        File file = TestImages.write(TestImages.halves(1000, 600, Color.RED, Color.BLUE),
                new File(app.getCacheDir(), "pick.png"), Bitmap.CompressFormat.PNG);
        Intent start = new Intent(app, Imgcrop.class).putExtra("crop", Uri.fromFile(file).toString());
        Imgcrop crop = Robolectric.buildActivity(Imgcrop.class, start).setup().get();
        CropImageView cropView = crop.findViewById(R.id.CropImageView);
        assertTrue("the screen-sized load is sampled", cropView.k_2 > 1);

        crop.onCropImageClick(null);
        Bitmap cropped = CropDefaults.croppedBitmap;
        // the window is 800x480 (a tenth off each side), fitted into 500x500
        assertEquals(500, cropped.getWidth());
        assertEquals(300, cropped.getHeight());
        assertTrue(TestImages.near(Color.RED, cropped.getPixel(100, 150)));
        assertTrue(TestImages.near(Color.BLUE, cropped.getPixel(400, 150)));
        assertEquals(ImageEditorActivity1.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMissingFileLoadsNothing() {
        Intent start = new Intent(app, Imgcrop.class).putExtra("crop", Uri.fromFile(new File(app.getCacheDir(), "gone.jpg")).toString());
        Imgcrop crop = Robolectric.buildActivity(Imgcrop.class, start).setup().get();
        assertNull(((CropImageView) crop.findViewById(R.id.CropImageView)).c);
    }
}
