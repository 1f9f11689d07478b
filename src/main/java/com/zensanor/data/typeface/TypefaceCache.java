/*
 * Resolves font names to Typeface objects, trying in order the in-memory cache, bundled .otf or
 * .ttf assets, font file paths saved in preferences, and finally a system family of that name.
 * Successful lookups are stored in one concurrent map shared by all methods, so later calls for
 * the same name skip loading. loadAsync answers cache hits on the calling thread and otherwise
 * runs get on the executor, posting the result to the main thread.
 */
package com.zensanor.data.typeface;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.zensanor.data.local.prefs.AppPreferences;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public final class TypefaceCache implements TypefaceSource {
    /**
     * Keys are either the requested font name or "Asset:" plus an asset file name, so one asset
     * typeface may be stored under both.
     */
    private final ConcurrentHashMap<String, Typeface> cache = new ConcurrentHashMap<>();
    private final Context context;
    private final AppPreferences fontStore;
    private final ExecutorService executor;

    public TypefaceCache(Context context, ExecutorService executor, AppPreferences fontStore) {
        this.context = context;
        this.fontStore = fontStore;
        this.executor = executor;
    }

    @Override
    public void clear() {
        cache.clear();
    }

    @Override
    public void loadAsync(String propertyValue, ResultCallback<Typeface> callback) {
        // A hit invokes the callback synchronously on the caller's thread; only misses go through
        // the executor and main-thread handoff.
        if (cache.containsKey(propertyValue)) {
            new StringBuilder("Received Typeface: ").append(propertyValue).append(" from typefaceCache");
            callback.onComplete(Result.success(cache.get(propertyValue)));
            return;
        }
        executor.execute(() -> loadAndDeliver(propertyValue, callback));
    }

    private void loadAndDeliver(String propertyValue, ResultCallback callback) {
        Typeface result = get(propertyValue);
        Runnable task = () -> deliver(callback, result);

        // A new handler on the main looper makes the callback run on the main thread; a null
        // result from get is still delivered as a success.
        new Handler(Looper.getMainLooper()).post(task);
    }

    @SuppressWarnings("unchecked")
    private static void deliver(ResultCallback callback, Typeface result) {
        callback.onComplete(Result.success(result));
    }

    @Override
    public Typeface loadFromConfig(JsonObject config, String clazz, String property) {
        // Font file named by the config entry, if present
        if  (config != null && config.get(clazz) != null && config.get(clazz).getAsJsonObject().get(property) != null) {
            String propertyValue = config.get(clazz).getAsJsonObject().get(property).getAsString();

            String[] fontToUse = propertyValue.split("/");
            // The length check matters for values made only of slashes: "//".split("/") yields an
            // empty array, which falls through to the class-name fallback.
            if (fontToUse.length > 0) {
                String fileName = fontToUse[fontToUse.length - 1];
                Typeface typeface = get(fileName);
                return typeface;
            }

            // Default fallback based on clazz
            return get(clazz);
        }

        // Default fallback based on clazz
        return get(clazz);
    }

    private Typeface loadAsset(String otfPath, String ttfPath) {

        // Asset typefaces are checked .otf first; a cached one avoids reading the asset again.
        if (cache.containsKey("Asset:" + otfPath)) return cache.get("Asset:" + otfPath);
        if (cache.containsKey("Asset:" + ttfPath)) return cache.get("Asset:" + ttfPath);

        AssetManager assets = context.getAssets();

        try {
            // createFromAsset throws when the asset is missing, which is how the .otf attempt
            // falls through to the .ttf one.
            Typeface tf = Typeface.createFromAsset(assets, otfPath);
            cache.put("Asset:" + otfPath, tf);
            return tf;
        } catch (Exception ignored) {

        }

        try {
            Typeface tf = Typeface.createFromAsset(assets, ttfPath);
            cache.put("Asset:" + ttfPath, tf);
            return tf;
        } catch (Exception ignored) {

        }

        return null;
    }


    private Typeface loadSystem(String glob) {
        try {
            // Last resort: the result is cached under the requested name, so later get calls
            // return it directly without retrying assets or files.
            Typeface tf = Typeface.create(glob, Typeface.NORMAL);
            new StringBuilder("All Typeface Methods failed. Loading: ").append(glob).append(" using Typeface.create();");
            cache.put(glob, tf);
            return tf;
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return null;
    }

    @Override
    public Typeface get(String fontName) {

        if (fontName == null || fontName.isEmpty()) return null;

        if (cache.containsKey(fontName)) {
            new StringBuilder("Received Typeface: ").append(fontName).append(" from typefaceCache");
            return cache.get(fontName);
        }

        // Asset names are lowercased with dashes turned into underscores, e.g. "Open-Sans" tries
        // open_sans.otf, then open_sans.ttf.
        String assetName = fontName.toLowerCase().replace("-", "_");
        //Check for internal files
        Typeface asset = loadAsset(assetName + ".otf", assetName + ".ttf");
        if (asset != null) {
            cache.put(fontName, asset);
            new StringBuilder("Received Typeface: ").append(fontName).append(" from Assets");
            return asset;
        }

        //Check for external files
        String found = "";
        // Saved font paths are matched by case-sensitive substring and the first match wins, so
        // "Roboto" can select a Roboto-Bold path if it comes first in the list.
        List<String> fonts = fontStore.getFonts();
        if (fonts != null) {
            for (String font : fonts) {
                if (font != null && font.contains(fontName)) {
                    found = font;
                    break;
                }
            }
        }

        if (found.isEmpty()) {
            return loadSystem(fontName);
        }

        try {
            Typeface tf = Typeface.createFromFile(found);
            if (tf != null) {
                cache.put(fontName, tf);
                new StringBuilder("Received Typeface: ").append(fontName).append(" from File (Downloaded)");
                return tf;
            }
        } catch (Exception ignored) {
            return loadSystem(fontName);
        }

        return loadSystem(fontName);
    }
}
