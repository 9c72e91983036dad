package unnamed;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.weltedor.christmasphotoeditor.MainActivity;
import com.weltedor.christmasphotoeditor.MyPhotoActivity;

/**
 * Opens the saved-photos screen through the ad manager. On API 23 and up, permissions are
 * requested first if the check fails.
 */
public final class OpenMyPhotoClickListener implements View.OnClickListener {
    private MainActivity activity;

    public OpenMyPhotoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Reading images needs the storage permission from API 23 to 32; from API 33 on it is never
        // granted to this app, and its own photos and picked images are read without it.
        if (Build.VERSION.SDK_INT < 23 || Build.VERSION.SDK_INT >= 33 || ContextCompat.checkSelfPermission(this.activity.getBaseContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            this.activity.adManager.showAd(new Intent(this.activity, MyPhotoActivity.class));
        } else {
            // Uses the same request code 112 and permission list as the pickers, so the answers
            // arrive with the same code.
            ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 112);
        }
    }
}
