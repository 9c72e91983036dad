package unnamed;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.weltedor.christmasphotoeditor.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Offers every installed camera app as a chooser target, each told to save its photo to a newly
 * created image URI.
 */
public final class PickCameraClickListener implements View.OnClickListener {
    private MainActivity activity;

    public PickCameraClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Below API 23 permissions are granted at install time, so the runtime check applies only
        // on newer versions. The capture needs the camera permission; its photo goes to the app's
        // cache, which needs no storage permission.
        if (Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(this.activity.getBaseContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Uri outputUri = this.activity.createImageUri();
            List cameraIntents = new ArrayList();
            PackageManager packageManager = this.activity.getPackageManager();
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(captureIntent, 0)) {
                // One explicit intent per resolved activity, so each app appears as its own entry
                // in the chooser.
                Intent cameraIntent = new Intent(captureIntent);
                cameraIntent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                cameraIntent.setPackage(resolveInfo.activityInfo.packageName);
                // The output extra is added only when a URI was created. Without it, camera apps
                // return just a small thumbnail.
                if (outputUri != null) {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
                }
                cameraIntents.add(cameraIntent);
            }
            // prefer the documents UI as main target, else the last camera app found, else the
            // plain capture intent when no camera app is found
            Intent mainIntent = cameraIntents.isEmpty() ? captureIntent : (Intent) cameraIntents.get(cameraIntents.size() - 1);
            Iterator it = cameraIntents.iterator();
            while (it.hasNext()) {
                mainIntent = (Intent) it.next();
                if (mainIntent.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                    break;
                }
            }
            // The main target is taken out of the list so the chooser does not offer it twice.
            cameraIntents.remove(mainIntent);
            Intent chooserIntent = Intent.createChooser(mainIntent, "Select Source");
            // The remaining intents are shown as extra entries beside the main target.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) cameraIntents.toArray(new Parcelable[cameraIntents.size()]));
            // Request code 1 identifies this pick when the result comes back.
            this.activity.startActivityForResult(chooserIntent, 1);
            return;
        }
        // Request code 112 ties the permission answer back to this activity.
        ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 112);
    }
}
