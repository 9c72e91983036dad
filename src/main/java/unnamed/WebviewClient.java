package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weltedor.christmasphotoeditor.WebviewActivity;

/**
 * WebViewClient that keeps links inside the WebView: shouldOverrideUrlLoading returns false, so
 * the view loads the URL itself instead of handing it to another app.
 */
public final class WebviewClient extends WebViewClient {

private WebviewClient(final WebviewActivity activity) {

}

public WebviewClient(final WebviewActivity activity, final byte b) {

    this(activity);

}

 @SuppressWarnings("deprecation")
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {

      return false;
      
     }

}
