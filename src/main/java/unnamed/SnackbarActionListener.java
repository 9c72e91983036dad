package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * The OK of the denied-permission snackbar: opens the app's settings page, where the permission can
 * be granted.
 */
public final class SnackbarActionListener implements View.OnClickListener {
    private final Activity activity;

    public SnackbarActionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
