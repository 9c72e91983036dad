package com.weltedor.christmasphotoeditor;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAd;

import unnamed.AdManager;
import unnamed.TrendingAdListener;
import unnamed.TrendingMainClickListener;
import unnamed.TrendingWebClickListener;

/**
 * The promo screen: a native ad, the promo grids, Start (home) and a web page button.
 */
public class TrendingApp extends AppCompatActivity {
    public AdManager navigator;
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
        navigator = new AdManager(this);
        adSection = findViewById(R.id.ad_section);
        nativeAdContainer = findViewById(R.id.native_ad_container);
        adContentView = nativeAdContainer;
        adFallbackView = findViewById(R.id.ad_fallback);
        findViewById(R.id.btn_start).setOnClickListener(new TrendingMainClickListener(this));
        findViewById(R.id.btn_more).setOnClickListener(new TrendingWebClickListener(this));

        nativeAd = new NativeAd(this, getString(R.string.fb_native_id));
        nativeAd.setAdListener(new TrendingAdListener(this));
        nativeAd.loadAd();
    }
}
