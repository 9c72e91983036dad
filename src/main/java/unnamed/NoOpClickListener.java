/*
 * Click handler that does nothing, so taps on its view have no effect.
 */
package unnamed;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    private TextEditDialog dialog;

    NoOpClickListener(TextEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
    }
}
