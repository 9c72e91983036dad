/*
 * Logs the message of a failed data-send request through LogUtil.
 */
package unnamed;

import com.android.volley.VolleyError;

public final class DataSendErrorListener implements ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {
        LogUtil.error("Data Send ","Error: " + error.getMessage());
    }
}
