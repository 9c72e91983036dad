/*
 * Promo screen: loads a native ad handled by TrendingAdListener, wires Start and the web button,
 * and posts two package-name requests to the same more-apps address, each with its own listener
 * and grid. Outside code reaches the private ad fields through the static accessors.
 */
package com.weltedor.christmasphotoeditor;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.NativeAd;

import unnamed.AdManager;
import unnamed.AwesomeResponseListener;
import unnamed.GetMoreAppsErrorListener;
import unnamed.GetMoreAppsFailureListener;
import unnamed.PackageNamePostRequest;
import unnamed.RecommendResponseListener;
import unnamed.TrendingAdListener;
import unnamed.TrendingMainClickListener;
import unnamed.TrendingWebClickListener;

/**
 * The promo screen: a native ad, the promo grids, Start (home) and a web page button.
 */
public class TrendingApp extends AppCompatActivity {
    public AdManager adManager;
    public View adSection;
    public View adContentView;
    public View adFallbackView;
    public LinearLayout nativeAdContainer;
    private NativeAd nativeAd;
    private LinearLayout adLayout;

    public static NativeAd getNativeAd(TrendingApp activity) {
        return activity.nativeAd;
    }

    public static LinearLayout getAdLayout(TrendingApp activity) {
        return activity.adLayout;
    }

    public static void setAdLayout(TrendingApp activity, LinearLayout layout) {
        activity.adLayout = layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trending);
        adManager = new AdManager(this);
        adSection = findViewById(R.id.ad_section);
        nativeAdContainer = findViewById(R.id.native_ad_container);
        // adContentView and nativeAdContainer are the same view under two names.
        adContentView = nativeAdContainer;
        adFallbackView = findViewById(R.id.ad_fallback);
        findViewById(R.id.btn_start).setOnClickListener(new TrendingMainClickListener(this));
        findViewById(R.id.btn_more).setOnClickListener(new TrendingWebClickListener(this));

        // The ad id comes from the same string resource the home and share screens use.
        nativeAd = new NativeAd(this, getString(R.string.fb_native_id));
        nativeAd.setAdListener(new TrendingAdListener(this));
        nativeAd.loadAd();

        // Read once and used by both requests.
        String moreAppsUrl = getString(R.string.more_apps_url);
        RequestQueue queue = Volley.newRequestQueue(this);
        // Volley may answer the two requests in either order; each response goes to its own
        // listener and grid.
        queue.add(new PackageNamePostRequest(Request.Method.POST, moreAppsUrl,
                new RecommendResponseListener(this, (RecyclerView) findViewById(R.id.recommend_grid)),
                new GetMoreAppsErrorListener(), this));
        queue.add(new PackageNamePostRequest(Request.Method.POST, moreAppsUrl,
                new AwesomeResponseListener(this, (RecyclerView) findViewById(R.id.awesome_grid)),
                new GetMoreAppsFailureListener(), this));
    }
}
