/*
 * Contract for saving a font response body to app storage and looking up a previously saved copy
 * by file name.
 */
package com.zensanor.data.local.fonts;

import com.zensanor.utils.result.ResultCallback;

import okhttp3.ResponseBody;

public interface FontDownloader {
    String getCachedPath(String fontFileName);
    String downloadSync(String fileName, ResponseBody body);
    void downloadAsync(String fileName, ResponseBody body, ResultCallback<String> callback);
}
