/*
 * Stores the tapped image's path in the shared app data, then passes an intent for ResultActivity
 * to the ad manager's showInterstitial.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.weltedor.christmasphotoeditor.MyPhotoActivity;
import com.weltedor.christmasphotoeditor.ResultActivity;

public final class MyPhotoItemClickListener implements AdapterView.OnItemClickListener {
    private MyPhotoActivity activity;

    public MyPhotoItemClickListener(MyPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The position indexes getImagePaths directly, so the grid must list the same array in the
        // same order.
        this.activity.appData.selectedImagePath = MyPhotoActivity.getImagePaths(this.activity)[position];
        this.activity.adManager.showInterstitial(new Intent(this.activity, ResultActivity.class));
    }
}
