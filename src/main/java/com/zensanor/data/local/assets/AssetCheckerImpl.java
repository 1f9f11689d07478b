/*
 * Checks whether a file with a given name exists at the root of the app's bundled assets.
 */
package com.zensanor.data.local.assets;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AssetCheckerImpl implements AssetChecker {
    private final Context context;

    public AssetCheckerImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean exists(String fontName) {
        AssetManager assets = context.getAssets();
        List<String> foundFiles = new ArrayList<>();

        try {
            // Only the asset root is listed, so names inside subfolders never match, and a listing
            // failure is reported as false.
            String[] files = assets.list("");

            if (files == null) return false;

            for (String asset : files) {
                // Dashes become underscores and case is ignored, so "Open-Sans.ttf" matches an
                // asset named "open_sans.ttf"; the extension must be included.
                if (fontName.replace("-", "_").equalsIgnoreCase(asset)) {
                    return true;
                }
            }
            return false;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}
