/*
 * Shows the splash layout and posts SplashNavigator to run after SPLASH_DELAY_MS, 2000 ms.
 */
package com.weltedor.christmasphotoeditor;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import unnamed.AdManager;
import unnamed.SplashNavigator;

/**
 * The launcher: shows the splash, then SplashNavigator leaves for TrendingApp.
 */
public class SplashScreen extends AppCompatActivity {
    public static final int SPLASH_DELAY_MS = 2000;

    public AdManager adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        adManager = new AdManager(this);
        // A Handler made here posts to the main thread's looper, so the navigator runs on the UI
        // thread.
        new Handler().postDelayed(new SplashNavigator(this), SPLASH_DELAY_MS);
    }
}
