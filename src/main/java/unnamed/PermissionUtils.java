/*
 * Checks the results of a permission request and returns true only when there is at least one
 * result and every result is granted.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.design.widget.Snackbar;
import android.view.View;

public class PermissionUtils {
    public static boolean verifyPermissions(Activity activity, View view, int[] grantResults) {
        // A null activity returns false before the results are read.
        if (activity == null) {
            return false;
        }
        // An empty result array counts as not granted.
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            return true;
        }
        // Shows an indefinite Snackbar only when a view is given; the result is false either
        // way.
        if (view != null) {
            // The message wraps the app's label, read from its label resource.
            CharSequence message = "'hi" + activity.getString(activity.getApplicationInfo().labelRes) + "hi.";
            // The OK action hands the activity to SnackbarActionListener.
            Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE).setAction("OK", new SnackbarActionListener(activity)).show();
        }
        return false;
    }

    /**
     * Overload without a view, so it never shows a Snackbar.
     */
    public static boolean verifyPermissions(Activity activity, int[] grantResults) {
        return verifyPermissions(activity, null, grantResults);
    }
}
