/*
 * Opens a chooser for picking an image from any app that handles GET_CONTENT for images, once read
 * access is available. Without it, the storage and camera permissions are requested with code 112.
 * One explicit intent is built per matching activity. The documents UI becomes the chooser's main
 * target when present, and the rest are offered as initial intents. The picked result returns to
 * MainActivity under request code 1.
 */
package unnamed;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Parcelable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.weltedor.christmasphotoeditor.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PickGalleryClickListener implements View.OnClickListener {
    private MainActivity activity;

    public PickGalleryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Reading images needs the storage permission from API 23 to 32; from API 33 on it is never
        // granted to this app, and its own photos and picked images are read without it.
        if (Build.VERSION.SDK_INT < 23 || Build.VERSION.SDK_INT >= 33 || ContextCompat.checkSelfPermission(this.activity.getBaseContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            this.activity.createImageUri();
            List galleryIntents = new ArrayList();
            PackageManager packageManager = this.activity.getPackageManager();
            Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
            galleryIntent.setType("image/*");
            // Setting both component and package pins each copy to exactly one activity, so each
            // app appears once in the chooser.
            for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(galleryIntent, 0)) {
                Intent pickerIntent = new Intent(galleryIntent);
                pickerIntent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                pickerIntent.setPackage(resolveInfo.activityInfo.packageName);
                galleryIntents.add(pickerIntent);
            }
            // prefer the documents UI as main target, else the last picker found
            Intent mainIntent = (Intent) galleryIntents.get(galleryIntents.size() - 1);
            Iterator it = galleryIntents.iterator();
            // The loop stops at the documents UI; with no match it ends on the last element. For
            // example, [A, Docs, B] gives Docs and [A, B] gives B.
            while (it.hasNext()) {
                mainIntent = (Intent) it.next();
                if (mainIntent.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                    break;
                }
            }
            // The main target is removed so the chooser does not list it twice.
            galleryIntents.remove(mainIntent);
            Intent chooserIntent = Intent.createChooser(mainIntent, "Select Source");
            // EXTRA_INITIAL_INTENTS expects a Parcelable array, hence the typed toArray.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) galleryIntents.toArray(new Parcelable[galleryIntents.size()]));
            this.activity.startActivityForResult(chooserIntent, 1);
            return;
        }
        // The outcome arrives in the activity's permission result callback with request code 112.
        ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 112);
    }
}
