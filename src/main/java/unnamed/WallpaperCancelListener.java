/*
 * Closes the wallpaper confirmation dialog by cancelling it; the outer listener passed in is not
 * kept.
 */
package unnamed;

import android.content.DialogInterface;

final class WallpaperCancelListener implements DialogInterface.OnClickListener {
    WallpaperCancelListener(SetWallpaperClickListener setWallpaperClickListener) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
