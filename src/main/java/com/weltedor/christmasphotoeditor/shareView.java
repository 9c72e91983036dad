/*
 * Shows a photo and shares it: the "image_path" extra, when present, is decoded from disk,
 * otherwise the bitmap in CropDefaults.croppedBitmap is shown. A native ad and the recommend grid
 * load as on the other screens. share writes the shown bitmap to a cache JPEG and sends a content
 * uri for it through a chooser.
 */
package com.weltedor.christmasphotoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.NativeAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.AdManager;
import unnamed.CropDefaults;
import unnamed.GetMoreAppsVolleyErrorListener;
import unnamed.PackageNamePostRequest;
import unnamed.RecommendGridResponseListener;
import unnamed.ShareViewAdListener;

/**
 * Shows the saved photo of the "image_path" extra, or the canvas snapshot, and shares it.
 */
public class shareView extends AppCompatActivity {
    public AdManager adManager;
    public LinearLayout nativeAdContainer;
    private NativeAd nativeAd;
    private LinearLayout nativeAdView;
    /**
     * The bitmap on screen, kept so share writes exactly what is shown.
     */
    private Bitmap shown;

    public static NativeAd getNativeAd(shareView activity) {
        return activity.nativeAd;
    }

    public static LinearLayout getNativeAdView(shareView activity) {
        return activity.nativeAdView;
    }

    public static void setNativeAdView(shareView activity, LinearLayout view) {
        activity.nativeAdView = view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        adManager = new AdManager(this);
        nativeAdContainer = findViewById(R.id.native_ad_container);
        String imagePath = getIntent().getStringExtra("image_path");
        // The extra wins; without it, whatever CropDefaults.croppedBitmap holds at this moment is
        // shown.
        shown = imagePath != null ? BitmapFactory.decodeFile(imagePath) : CropDefaults.croppedBitmap;
        ((ImageView) findViewById(R.id.share_image)).setImageBitmap(shown);

        nativeAd = new NativeAd(this, getString(R.string.fb_native_id));
        nativeAd.setAdListener(new ShareViewAdListener(this));
        nativeAd.loadAd();
        Volley.newRequestQueue(this).add(new PackageNamePostRequest(Request.Method.POST, getString(R.string.more_apps_url),
                new RecommendGridResponseListener(this, (RecyclerView) findViewById(R.id.share_recommend_grid)),
                new GetMoreAppsVolleyErrorListener(), this));
    }

    /** Sends the image shown to other apps through a content uri of a copy in the cache. */
    public void share(View v) {
        // One fixed cache file, overwritten by each share.
        File file = new File(getCacheDir(), "share.jpg");
        // The stream is closed before the uri is made, so the file is complete; quality 100 is the
        // highest JPEG setting.
        try (FileOutputStream out = new FileOutputStream(file)) {
            shown.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // On a write failure no intent is sent.
            Toast.makeText(this, R.string.share_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/jpeg");
        send.putExtra(Intent.EXTRA_STREAM, uri);
        // Grants the receiving app read access to the content uri, which it could not open
        // otherwise.
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(send, getString(R.string.share)));
    }
}
