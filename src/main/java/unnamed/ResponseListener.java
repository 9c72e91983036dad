package unnamed;

import com.android.volley.Response;

/**
 * Volley's response listener under the name the app's listeners use; the response is the body.
 */
public interface ResponseListener extends Response.Listener {
}
