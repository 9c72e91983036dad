package unnamed;

import com.android.volley.Response;

/**
 * Volley's error listener under the name the app's listeners use.
 */
public interface ErrorListener extends Response.ErrorListener {
}
