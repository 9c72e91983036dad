/*
 * Starts loading an interstitial ad, then shows a confirmation dialog before the result image is
 * set as wallpaper. Yes goes to WallpaperConfirmListener and No to WallpaperCancelListener; both
 * receive this listener, and the confirm side reads its activity field.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.weltedor.christmasphotoeditor.R;
import com.weltedor.christmasphotoeditor.ResultActivity;

public final class SetWallpaperClickListener implements View.OnClickListener {
    /**
     * Package-visible, so WallpaperConfirmListener can reach the result image view through it.
     */
    final ResultActivity activity;

    public SetWallpaperClickListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.adManager.loadInterstitial();
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle("Confirm Set As Wallpaper...");
        // setCancelable(false) blocks back presses and outside touches, so only the two buttons
        // close the dialog.
        builder.setMessage("Are you sure you want to set wallpaper this?").setIcon(R.drawable.gamewallpaper).setCancelable(false).setPositiveButton("Yes", new WallpaperConfirmListener(this))
        .setNegativeButton("NO", new WallpaperCancelListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();
        // The buttons exist only after show, so they are coloured afterwards.
        Button button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        button.setTextColor(Color.BLACK);
    }
}
