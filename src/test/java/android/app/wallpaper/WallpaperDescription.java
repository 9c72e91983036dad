package android.app.wallpaper;

/**
 * Test host shim: Robolectric 4.18.1's WallpaperManager shadow names this class, which the
 * android-all 15 jar lacks, so WallpaperManager cannot load under the host without it. It takes
 * no part in the app.
 */
public final class WallpaperDescription {
}
