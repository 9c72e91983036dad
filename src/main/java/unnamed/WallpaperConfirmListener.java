/*
 * When the user confirms, this takes the bitmap shown in the result image view and sets it as the
 * system wallpaper, with a toast on success.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Toast;

import java.io.IOException;

final class WallpaperConfirmListener implements DialogInterface.OnClickListener {
    private SetWallpaperClickListener listener;

    WallpaperConfirmListener(SetWallpaperClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The cast requires a BitmapDrawable in the view; any other drawable type throws
        // ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) this.listener.activity.resultImageView.getDrawable()).getBitmap();
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this.listener.activity.getApplicationContext());
        try {
            wallpaperManager.setBitmap(bitmap);
            Toast.makeText(this.listener.activity, "Wallpaper Setted", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
