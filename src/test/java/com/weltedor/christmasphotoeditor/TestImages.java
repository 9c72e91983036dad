package com.weltedor.christmasphotoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v4.content.FileProvider;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

/** Helpers of the tests: bitmaps and files they make, touches they send. */
final class TestImages {
    private TestImages() {
    }

    /** A bitmap of one colour with a square of another in the middle half. */
    static Bitmap squareOn(int width, int height, int ground, int square) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(ground);
        Paint paint = new Paint();
        paint.setColor(square);
        new Canvas(bitmap).drawRect(width / 4f, height / 4f, width * 3 / 4f, height * 3 / 4f, paint);
        return bitmap;
    }

    /** A bitmap whose left half is one colour and right half another. */
    static Bitmap halves(int width, int height, int left, int right) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(right);
        Paint paint = new Paint();
        paint.setColor(left);
        new Canvas(bitmap).drawRect(0, 0, width / 2f, height, paint);
        return bitmap;
    }

    static File write(Bitmap bitmap, File file, Bitmap.CompressFormat format) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        }
        return file;
    }

    static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 40 && Math.abs(Color.green(expected) - Color.green(actual)) < 40
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 40 && Math.abs(Color.alpha(expected) - Color.alpha(actual)) < 40;
    }

    /** Makes the host answer the intent with an app of the given name, as a device's camera or gallery does. */
    static void installPicker(Context context, Intent intent, String name) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example." + name;
        info.activityInfo.name = "com.example." + name + ".Pick";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /**
     * The host gives each test a data folder of its own but keeps the app's classes, so the support
     * FileProvider's static cache of roots would still point into an earlier test's folder.
     */
    static void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One finger: down at the first point, moves through the others, up at the last. */
    static void drag(View view, float... xy) {
        long down = SystemClock.uptimeMillis();
        send(view, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        for (int i = 2; i < xy.length; i += 2) {
            send(view, MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        }
        int last = xy.length - 2;
        send(view, MotionEvent.obtain(down, down + xy.length * 10, MotionEvent.ACTION_UP, xy[last], xy[last + 1], 0));
    }

    private static void send(View view, MotionEvent event) {
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Two fingers: from the first pair of points to the second, in steps. */
    static void twoFingers(View view, float[] from, float[] to) {
        long down = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        for (int i = 0; i < 2; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
        }
        send(view, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        send(view, twoPointer(down, down + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), props, from));
        int steps = 8;
        for (int s = 1; s <= steps; s++) {
            float[] at = new float[4];
            for (int k = 0; k < 4; k++) {
                at[k] = from[k] + (to[k] - from[k]) * s / steps;
            }
            send(view, twoPointer(down, down + 20 + s * 16, MotionEvent.ACTION_MOVE, props, at));
        }
        send(view, twoPointer(down, down + 300, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), props, to));
        send(view, MotionEvent.obtain(down, down + 310, MotionEvent.ACTION_UP, to[0], to[1], 0));
    }

    private static MotionEvent twoPointer(long down, long time, int action, MotionEvent.PointerProperties[] props, float[] at) {
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = at[2 * i];
            coords[i].y = at[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        return MotionEvent.obtain(down, time, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
