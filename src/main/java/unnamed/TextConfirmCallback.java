/*
 * Receives the confirmed text; the dialog passes null for the view.
 */
package unnamed;

import android.view.View;

public interface TextConfirmCallback {
    void onResult(View view, String str);
}
