/*
 * Home screen: wires the camera, gallery and My Photos buttons to their listeners, loads a native
 * ad, and posts package-name requests through one Volley queue for the rating setting and the
 * more-apps grid. Values in the AppUserData preferences decide whether the rating request is sent
 * and whether the rating dialog shows. A camera or gallery result with request code 1 is passed as
 * a uri string to Imgcrop.
 */
package com.weltedor.christmasphotoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.NativeAd;

import java.io.File;

import unnamed.AdManager;
import unnamed.DataSendErrorListener;
import unnamed.GetMoreAppsNetworkErrorListener;
import unnamed.NativeAdListener;
import unnamed.OpenMyPhotoClickListener;
import unnamed.PackageNamePostRequest;
import unnamed.PickCameraClickListener;
import unnamed.PickGalleryClickListener;
import unnamed.RateAppClickListener;
import unnamed.RatingPreferenceWriter;
import unnamed.YouMayLikeResponseListener;

/**
 * Home screen: pick a photo by camera or gallery, or open the saved photos.
 */
public class MainActivity extends AppCompatActivity {
    public Dialog ratingDialog;
    public AdManager adManager;
    public View adPlaceholder;
    public LinearLayout nativeAdContainer;
    private NativeAd nativeAd;
    private LinearLayout nativeAdView;

    /**
     * These static accessors let code outside the class reach the private ad fields.
     */
    public static NativeAd getNativeAd(MainActivity activity) {
        return activity.nativeAd;
    }

    public static LinearLayout getNativeAdView(MainActivity activity) {
        return activity.nativeAdView;
    }

    public static void setNativeAdView(MainActivity activity, LinearLayout view) {
        activity.nativeAdView = view;
    }

    /** The file the camera writes its photo to, handed out through the app's file provider. */
    public Uri createImageUri() {
        // Always the same cache file, so each camera shot replaces the last; the authority must
        // match a FileProvider declared for it, or getUriForFile throws.
        return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(getCacheDir(), "camera.jpg"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adManager = new AdManager(this);
        adPlaceholder = findViewById(R.id.ad_placeholder);
        nativeAdContainer = findViewById(R.id.native_ad_container);
        findViewById(R.id.btn_camera).setOnClickListener(new PickCameraClickListener(this));
        findViewById(R.id.btn_gallery).setOnClickListener(new PickGalleryClickListener(this));
        findViewById(R.id.btn_my_photos).setOnClickListener(new OpenMyPhotoClickListener(this));
        nativeAd = new NativeAd(this, getString(R.string.fb_native_id));
        nativeAd.setAdListener(new NativeAdListener(this));
        nativeAd.loadAd();

        RequestQueue queue = Volley.newRequestQueue(this);
        // Both preference values are read now, before any response: Volley delivers responses
        // later, so these reads see only what earlier launches stored.
        SharedPreferences userData = getSharedPreferences("AppUserData", MODE_PRIVATE);
        // The package is sent until the server's rating value has been stored once.
        if (userData.getInt("Status", 0) != 1) {
            queue.add(new PackageNamePostRequest(Request.Method.POST, getString(R.string.rating_url),
                    new RatingPreferenceWriter(userData), new DataSendErrorListener(), this));
        }
        // Any non-zero value shows the dialog at this launch.
        if (userData.getInt("ForceRattingPopup", 0) != 0) {
            ratingDialog = new Dialog(this);
            ratingDialog.setContentView(R.layout.dialog_rating);
            ratingDialog.findViewById(R.id.btn_rate).setOnClickListener(new RateAppClickListener(this, ratingDialog));
            ratingDialog.show();
        }
        // Sent on every launch, with no preference check, unlike the rating request.
        queue.add(new PackageNamePostRequest(Request.Method.POST, getString(R.string.more_apps_url),
                new YouMayLikeResponseListener(this, (RecyclerView) findViewById(R.id.youmaylike_grid)),
                new GetMoreAppsNetworkErrorListener(), this));
    }

    /** Request 1 is the camera or the gallery: the picked image goes to the crop screen. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1 || resultCode != RESULT_OK) {
            return;
        }
        // A gallery pick carries its uri in data; a camera shot written to the output file can
        // come back without one, so the cache file's uri is used then.
        Uri picked = data != null && data.getData() != null ? data.getData() : createImageUri();
        Intent crop = new Intent(this, Imgcrop.class);
        crop.putExtra("crop", picked.toString());
        startActivity(crop);
    }
}
