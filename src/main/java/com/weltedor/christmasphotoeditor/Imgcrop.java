/*
 * Lets the user crop the image whose uri string arrives in the "crop" extra, then hands the result
 * to ImageEditorActivity1 through the static CropDefaults fields rather than the intent. onCreate
 * loads a banner and the image. onCropImageClick crops, scales so the longer side is 500 pixels,
 * stores the bitmap and starts the editor through adManager.showAd. Going back routes to
 * MainActivity through an interstitial and finishes this screen.
 */
package com.weltedor.christmasphotoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.theartofdev.edmodo.cropper.CropImageView;

import unnamed.AdManager;
import unnamed.BitmapCropper;
import unnamed.CropDefaults;

public class Imgcrop extends AppCompatActivity {
    private CropImageView cropView;
    private Intent editorIntent;
    private AdManager adManager;

    public void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(),MainActivity.class);
        adManager.showInterstitial(intent);
        // finish runs as soon as showInterstitial returns, so this screen closes whether or not an
        // ad is shown.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photocrop);

        adManager = new AdManager(this);
        AdView view = this.findViewById(R.id.adView);
        LinearLayout layout = this.findViewById(R.id.linearlayout);
        adManager.loadBanner(layout,view);
        this.cropView = this.findViewById(R.id.CropImageView);
        this.cropView.setImageUriAsync(Uri.parse(getIntent().getStringExtra("crop")));
    }

    public void onCropImageClick(View v) {
        CropImageView.RequestSizeOptions options = CropImageView.RequestSizeOptions.NONE;
        // Stays null when the view holds no bitmap; null is then still stored in CropDefaults, and
        // the editor is still started.
        Bitmap cropped = null;
        if (cropView.bitmap != null) {
            cropView.imageView.clearAnimation();
            Bitmap fullCrop;
            // a sampled-down image is cropped again from its source uri at full size
            if (cropView.loadedImageUri != null && (cropView.loadedSampleSize > 1 || options == CropImageView.RequestSizeOptions.SAMPLING)) {
                // options is always NONE here, so this branch runs only for a sample size above 1.
                // Multiplying back gives the source size, e.g. a 1000x750 bitmap at sample size 2
                // becomes 2000x1500.
                int sourceWidth = cropView.bitmap.getWidth() * cropView.loadedSampleSize;
                int sourceHeight = cropView.bitmap.getHeight() * cropView.loadedSampleSize;
                fullCrop = BitmapCropper.cropBitmap(cropView.getContext(), cropView.loadedImageUri, cropView.getCropPoints(), cropView.degreesRotated, sourceWidth, sourceHeight, cropView.cropOverlay.fixAspectRatio, cropView.cropOverlay.aspectRatioX, cropView.cropOverlay.aspectRatioY, 0, 0, cropView.flipHorizontally, cropView.flipVertically).bitmap;
            } else {
                fullCrop = BitmapCropper.cropBitmapObject(cropView.bitmap, cropView.getCropPoints(), cropView.degreesRotated, cropView.cropOverlay.fixAspectRatio, cropView.cropOverlay.aspectRatioX, cropView.cropOverlay.aspectRatioY, cropView.flipHorizontally, cropView.flipVertically).bitmap;
            }
            cropped = BitmapCropper.resizeBitmap(fullCrop, 0, 0, options);
        }
        if (cropped != null) {
            // Example: 2000x1500 gives ratio 1.33, so width 500 and height 375; 600x900 gives
            // 0.67, so height 500 and width 333 after the int cast truncates; a square takes the
            // else branch and stays 500x500.
            float ratio = ((float) cropped.getWidth()) / ((float) cropped.getHeight());
            int height = 500;
            int width = 500;
            if (ratio > 1.0f) {
                width = 500;
                height = (int) (((float) 500) / ratio);
            } else {
                height = 500;
                width = (int) (ratio * ((float) 500));
            }
            cropped = Bitmap.createScaledBitmap(cropped, width, height, true);
        }
        CropDefaults.croppedBitmap = cropped;
        editorIntent = new Intent(getApplicationContext(), ImageEditorActivity1.class);
        CropDefaults.displayBitmap = cropped;
        CropDefaults.flipVertical = true;
        CropDefaults.flipHorizontal = true;
        Intent intent = new Intent(getApplicationContext(),ImageEditorActivity1.class);
        // CLEAR_TOP brings an existing ImageEditorActivity1 forward and removes the activities
        // above it instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adManager.showAd(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] strings, int[] grantResults) {
        // This toast appears for every permission result.
        Toast.makeText(this, "Required permissions are not granted", Toast.LENGTH_SHORT).show();
    }
}
