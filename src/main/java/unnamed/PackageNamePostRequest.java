/*
 * Builds a request whose only parameter is this app's package name under the key "package";
 * replies and errors go to the given listeners.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

public final class PackageNamePostRequest extends BaseVolleyRequest {
    private Context context;

    public PackageNamePostRequest(int method, String url, ResponseListener responseListener, ErrorListener errorListener, Context context) {
        // always sent as POST, the method argument is ignored
        super(Request.Method.POST, url, responseListener, errorListener);
        this.context = context;
    }

    /**
     * Builds a new map on each call, so the package name is read from the context when the
     * parameters are requested.
     */
    @Override
    protected final Map getParams() {

        Map params = new HashMap();
        params.put("package", context.getPackageName());
        return params;
    }
}
