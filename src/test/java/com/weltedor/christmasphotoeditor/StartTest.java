/*
 * Follows the launch path from the splash screen to the promo screen, and from the promo screen's
 * buttons on to the home and web screens. It also checks that ad handling still lets screens
 * change with no ad filled or no network. Each test builds an activity through Robolectric and
 * reads the next started intent from the application's queue.
 */
package com.weltedor.christmasphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void launcherShowsSplashThenPromoScreen() {
        Robolectric.buildActivity(SplashScreen.class).setup();
        // Advancing the main looper's clock by the splash delay runs the splash screen's delayed
        // start of the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreen.SPLASH_DELAY_MS));
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(TrendingApp.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void promoButtonsOpenHomeAndWebPage() {
        TrendingApp trending = Robolectric.buildActivity(TrendingApp.class).setup().get();
        trending.findViewById(R.id.btn_start).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        trending.findViewById(R.id.btn_more).performClick();
        assertEquals(WebviewActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theWebPageLoadsTheSettingsAddressInItsOwnView() {
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class).setup().get();
        WebView view = web.findViewById(R.id.webview);
        // The web screen loads the address from the web_url string resource.
        assertEquals(web.getString(R.string.web_url), shadowOf(view).getLastLoadedUrl());
        // Returning false keeps followed links inside the screen's own WebView instead of handing
        // them to another app.
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://127.0.0.1:8089/more"));
    }

    @Test
    public void noAdFillShowsTheFallbackView() {
        TrendingApp trending = Robolectric.buildActivity(TrendingApp.class).setup().get();
        // After idling, with no ad filled, the ad section and its fallback view must both be
        // visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, trending.adSection.getVisibility());
        assertEquals(View.VISIBLE, trending.adFallbackView.getVisibility());
    }

    @Test
    public void offlineScreenChangesStillHappen() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With every network removed, showAd and showInterstitial must still start the intent they
        // are given.
        shadowOf(cm).clearAllNetworks();
        AdManager manager = new AdManager(context);
        manager.showAd(new Intent(context, MainActivity.class));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        manager.showInterstitial(new Intent(context, WebviewActivity.class));
        assertEquals(WebviewActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
