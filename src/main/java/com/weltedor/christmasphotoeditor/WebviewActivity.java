/*
 * Opens the address in the web_url string in a WebView whose client is a WebviewClient given this
 * activity and (byte) 0.
 */
package com.weltedor.christmasphotoeditor;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import unnamed.WebviewClient;

/**
 * Shows the web page whose address is the web_url setting.
 */
public class WebviewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        WebView webView = findViewById(R.id.webview);
        // Set before loadUrl so the client sees the first page load.
        webView.setWebViewClient(new WebviewClient(this, (byte) 0));
        webView.loadUrl(getString(R.string.web_url));
    }
}
