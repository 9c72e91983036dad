/*
 * On each click, starts MybgActivity from the ColorsView given at construction, with an explicit
 * intent that carries no extras; the clicked view itself is not used.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.weltedor.christmasphotoeditor.ColorsView;
import com.weltedor.christmasphotoeditor.MybgActivity;

/**
 * Opens the background pictures.
 */
public final class ShareClickListener implements View.OnClickListener {
    private ColorsView colorsView;

    public ShareClickListener(ColorsView colorsView) {
        this.colorsView = colorsView;
    }

    @Override
    public final void onClick(View v) {
        colorsView.startActivity(new Intent(colorsView, MybgActivity.class));
    }
}
