package unnamed;

import com.android.volley.toolbox.StringRequest;

/**
 * A Volley string request whose body goes to a ResponseListener.
 */
public class BaseVolleyRequest extends StringRequest {
    @SuppressWarnings("unchecked")
    public BaseVolleyRequest(int method, String url, ResponseListener responseListener, ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
    }
}
