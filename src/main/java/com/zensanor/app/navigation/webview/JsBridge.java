/*
 * Exposes methods that page JavaScript can call once this object is added to a WebView; only
 * setLocationEnabled reaches the app, through the LocationListener given at construction.
 */
package com.zensanor.app.navigation.webview;

import android.util.Log;
import android.webkit.JavascriptInterface;

public final class JsBridge {

    private final LocationListener _locationListener;

    public JsBridge(LocationListener locationListener) {
        _locationListener = locationListener;
    }

    @JavascriptInterface
    public void setElement(String appElement) {
        // Detect Legacy / Non-Legacy site
        if(appElement != null) {
            Log.e("AppJSInterface", "Detected Legacy Site");
        } else {
            Log.e("AppJSInterface", "Detected Non-Legacy Site");
        }
    }

    @JavascriptInterface
    public void setLocationEnabled(String enabled) {
        // Any value other than the exact string "false" counts as enabled, so "False" or "0"
        // enable location; WebView calls these methods on its own background thread, not the UI
        // thread.
        if(enabled.equals("false")) {
            _locationListener.onLocationPermissionChanged(false);
        } else {
            _locationListener.onLocationPermissionChanged(true);
        }
    }

    public interface LocationListener {
        void onLocationPermissionChanged(boolean isEnabled);
    }

}
