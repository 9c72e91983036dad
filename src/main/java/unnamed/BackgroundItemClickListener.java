/*
 * Handles a tap on a background thumbnail. It decodes the drawable at the tapped position and
 * stores it as the activity's selected bitmap, shows it in the shared background view, then closes
 * the picker.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import com.weltedor.christmasphotoeditor.ColorsView;
import com.weltedor.christmasphotoeditor.MybgActivity;

public final class BackgroundItemClickListener implements AdapterView.OnItemClickListener {
    private MybgActivity activity;

    public BackgroundItemClickListener(MybgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The position indexes backgroundIds directly, so the grid must list those ids in the same
        // order and count.
        MybgActivity.setSelectedBitmap(this.activity, BitmapFactory.decodeResource(this.activity.getResources(), this.activity.backgroundIds[position]));
        // Writes to ColorsView's static background view before finishing, so the previous screen
        // already shows the choice on return.
        ColorsView.backgroundView.setImageBitmap(MybgActivity.getSelectedBitmap(this.activity));
        this.activity.finish();
    }
}
