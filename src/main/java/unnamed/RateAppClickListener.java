/*
 * Opens the app's Play Store page, stores 0 under ForceRattingPopup in the private AppUserData
 * preferences, and dismisses the rating dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.weltedor.christmasphotoeditor.MainActivity;

public final class RateAppClickListener implements View.OnClickListener {
    private Dialog dialog;
    private MainActivity activity;

    public RateAppClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The id in the link comes from the running app's package name, so it follows the
        // installed package.
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.getApplicationContext().getPackageName())));
        SharedPreferences.Editor edit = this.activity.getSharedPreferences("AppUserData", Context.MODE_PRIVATE).edit();
        edit.putInt("ForceRattingPopup", 0);
        // commit writes synchronously, so the flag is saved before the dialog closes.
        edit.commit();
        this.dialog.dismiss();
    }
}
