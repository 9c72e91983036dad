package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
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
        if (Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(this.activity.getBaseContext(), "android.permission.CAMERA") == 0) {
            MainActivity mainActivity = this.activity;
            MainActivity mainActivity2 = this.activity;
            Uri outputUri = mainActivity2.createImageUri();
            List arrayList = new ArrayList();
            PackageManager packageManager = mainActivity2.getPackageManager();
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(intent, 0)) {
                // One explicit intent per resolved activity, so each app appears as its own entry
                // in the chooser.
                Intent intent2 = new Intent(intent);
                intent2.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                intent2.setPackage(resolveInfo.activityInfo.packageName);
                // The output extra is added only when a URI was created. Without it, camera apps
                // return just a small thumbnail.
                if (outputUri != null) {
                    intent2.putExtra("output", outputUri);
                }
                arrayList.add(intent2);
            }
            // prefer the documents UI as main target, else the last camera app found, else the
            // plain capture intent when no camera app is found
            Intent intent3 = arrayList.isEmpty() ? intent : (Intent) arrayList.get(arrayList.size() - 1);
            Iterator it = arrayList.iterator();
            while (true) {
                Intent obj = intent3;
                if (!it.hasNext()) {
                    intent3 = obj;
                    break;
                }
                intent3 = (Intent) it.next();
                if (intent3.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                    break;
                }
            }
            // The main target is taken out of the list so the chooser does not offer it twice.
            arrayList.remove(intent3);
            Intent createChooser = Intent.createChooser(intent3, "Select Source");
            // The remaining intents are shown as extra entries beside the main target.
            createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) arrayList.toArray(new Parcelable[arrayList.size()]));
            // Request code 1 identifies this pick when the result comes back.
            mainActivity.startActivityForResult(createChooser, 1);
            return;
        }
        // Request code 112 ties the permission answer back to this activity.
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 112);
    }
}
