package unnamed;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.view.View;

public class PermissionUtils {
    static {
        PermissionUtils.class.getSimpleName();
    }

    /**
     * Returns true only when there is at least one result and all are 0 (granted); an empty array,
     * or a null activity, gives false.
     */
    public static boolean verifyPermissions(Activity activity, View view, int[] iArr) {
        if (activity == null) {
            return false;
        }
        boolean z = iArr.length > 0;
        for (int i : iArr) {
            if (i != 0) {
                z = false;
                break;
            }
        }
        if (z) {
            return true;
        }
        // Shows an indefinite Snackbar (-2) only when a view is given; the result is false either
        // way.
        if (view != null) {
            CharSequence message = "'hi" + activity.getString(activity.getApplicationInfo().labelRes) + "hi.";
            Snackbar.make(view, message, -2).setAction("OK", new SnackbarActionListener(activity)).show();
        }
        return false;
    }

    public static boolean verifyPermissions(Activity activity, int[] iArr) {
        return verifyPermissions(activity, null, iArr);
    }
}
