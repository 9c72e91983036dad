/*
 * Checks the promo grids, the rating prompt and error handling against an HTTP promo server
 * reached through Volley. Responses come back off the test thread and are delivered on the main
 * looper, so await idles that looper in a loop until a condition holds. count reports -1 for a
 * grid with no adapter, marking a response not yet handled, and otherwise its item count. The
 * rating test relies on values the home screen stores in the AppUserData preferences once its
 * request completes.
 */
package com.weltedor.christmasphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.android.volley.toolbox.Volley;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.GetMoreAppsErrorListener;
import unnamed.PackageNamePostRequest;
import unnamed.RecommendResponseListener;

/** Needs the promo server stand-in on 127.0.0.1:8089 (README; .ci/run starts it). */
@RunWith(RobolectricTestRunner.class)
public class PromoTest {

    static void await(BooleanSupplier done) throws InterruptedException {
        // Gives up after 15 seconds with a "timed out" failure rather than hanging.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling runs the main-thread callbacks that deliver responses; the 20 ms sleep leaves
            // the network thread time to work.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static int count(RecyclerView grid) {
        return grid.getAdapter() == null ? -1 : grid.getAdapter().getItemCount();
    }

    @Test
    public void promoGridsFillFromTheServerAndOpenTheStorePage() throws Exception {
        TrendingApp trending = Robolectric.buildActivity(TrendingApp.class).setup().get();
        RecyclerView recommend = trending.findViewById(R.id.recommend_grid);
        RecyclerView awesome = trending.findViewById(R.id.awesome_grid);
        // Waits until both grids have adapters, that is until both responses have been handled.
        await(() -> count(recommend) >= 0 && count(awesome) >= 0);
        // the data file's recommend entries, less the app itself
        assertEquals(3, count(recommend));
        assertEquals(2, count(awesome));
        // Lays out the grid so view holders exist for findViewHolderForAdapterPosition.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder second = recommend.findViewHolderForAdapterPosition(1);
        assertEquals("Santa Call", ((TextView) second.itemView.findViewById(R.id.app_title)).getText().toString());
        second.itemView.performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // A tap on an item opens a store view intent whose id parameter is that app's package.
        assertEquals("com.example.santacall", store.getData().getQueryParameter("id"));
    }

    @Test
    public void anUnreadableBodyGivesAnEmptyGrid() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView grid = new RecyclerView(context);
        // A body that cannot be parsed still sets an adapter, with no items, so count is 0 rather
        // than -1.
        new RecommendResponseListener(context, grid).onResponse("<html>busy</html>");
        assertEquals(0, count(grid));
    }

    @Test
    public void ratingValueIsStoredAndTheDialogButtonClearsIt() throws Exception {
        SharedPreferences userData = RuntimeEnvironment.getApplication().getSharedPreferences("AppUserData", 0);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The first home screen's request sets Status to 1 and ForceRattingPopup to 1 when it
        // completes.
        await(() -> userData.getInt("Status", 0) == 1);
        assertEquals(1, userData.getInt("ForceRattingPopup", 0));

        // A second launch reads the stored flag and shows the rating dialog.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(home.ratingDialog);
        assertTrue(home.ratingDialog.isShowing());
        home.ratingDialog.findViewById(R.id.btn_rate).performClick();
        // The rate button clears the flag, closes the dialog and opens the store page for this
        // app.
        assertEquals(0, userData.getInt("ForceRattingPopup", -1));
        assertFalse(home.ratingDialog.isShowing());
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(home.getPackageName(), store.getData().getQueryParameter("id"));
    }

    @Test
    public void aServerThatIsDownOnlyLogs() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView grid = new RecyclerView(context);
        // Method 1 is Volley's POST; nothing answers on this port, so the error listener is called
        // instead of the response listener.
        Volley.newRequestQueue(context).add(new PackageNamePostRequest(1, "http://127.0.0.1:9/apps",
                new RecommendResponseListener(context, grid), new GetMoreAppsErrorListener(), context));
        // The error listener only logs, under its tag with the trailing spaces, so the grid never
        // gets an adapter and stays at -1.
        await(() -> ShadowLog.getLogsForTag("Get More Apps  ").size() > 0);
        assertEquals(-1, count(grid));
    }
}
