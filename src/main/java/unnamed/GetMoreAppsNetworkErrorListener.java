/*
 * Logs the message of a failed more-apps request through LogUtil and prints the error's stack
 * trace.
 */
package unnamed;

import com.android.volley.VolleyError;

public final class GetMoreAppsNetworkErrorListener implements ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
        LogUtil.error("Get More Apps  ","Error: " + error.getMessage());
        error.printStackTrace();
    }
}
