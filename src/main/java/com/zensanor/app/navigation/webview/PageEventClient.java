/*
 * Relays WebView page events to one PageEventListener: load start and load finish after the
 * default handling runs, and the decision on each URL navigation.
 */
package com.zensanor.app.navigation.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PageEventClient extends WebViewClient {

    private final PageEventListener _listener;

    public PageEventClient(PageEventListener listener) {
        _listener = listener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        _listener.onPageLoadFinished();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        _listener.onPageLoadStarted();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The listener's answer is returned as is: true cancels the WebView load so the app can
        // handle the URL, and false lets WebView load it.
        return _listener.handleUrlLoading(view, url);
    }

    public interface PageEventListener {
        boolean handleUrlLoading(WebView view, String url);
        void onPageLoadStarted();
        void onPageLoadFinished();
    }
}
