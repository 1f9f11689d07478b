/*
 * Forwards WebView chrome events to the host: console messages go to the error log, geolocation
 * prompts are answered at once, and file-chooser requests are passed with their result callback to
 * a FileChooserListener, which then has to complete the upload.
 */
package com.zensanor.app.navigation.webview;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class FileChooserChromeClient extends WebChromeClient {

    private final FileChooserListener _listener;

    public FileChooserChromeClient(FileChooserListener listener) {
        _listener = listener;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

        if (consoleMessage != null) {
            if (consoleMessage.message() != null) {
                Log.e("Console Message:---->", consoleMessage.message());
            }
        }

        // Returning true marks the message as handled, so WebView does not also log it itself.
        return true;
    }


    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // Grants the permission without asking the user, and the last argument tells WebView to
        // retain that answer for the origin.
        callback.invoke(origin, true, true);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Log.e("test", "onShowFileChooser");
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");

        _listener.onFileChooserRequested(filePathCallback);

        // Returning true tells WebView the app will deliver the result, so the listener must call
        // filePathCallback, even with null, or later file choosers stay blocked.
        return true;
    }

    public interface FileChooserListener {
        void onFileChooserRequested(ValueCallback<Uri[]> filePathCallback);
    }

}
