/*
 * Contract for looking up typefaces by name, from a JSON config, or asynchronously, plus clearing
 * the backing store. The default methods are plain aliases that forward unchanged to get,
 * loadAsync or loadFromConfig.
 */
package com.zensanor.data.typeface;

import android.graphics.Typeface;

import com.google.gson.JsonObject;
import com.zensanor.utils.result.ResultCallback;

public interface TypefaceSource {
    Typeface get(String propertyValue);
    Typeface loadFromConfig(JsonObject config, String className, String property);
    void clear();
    void loadAsync(String propertyValue, ResultCallback<Typeface> callback);

    default Typeface getTypeface(String propertyValue) {
        return get(propertyValue);
    }

    default Typeface load(String propertyValue) {
        return get(propertyValue);
    }

    default void loadTypeface(String propertyValue, ResultCallback<Typeface> callback) {
        loadAsync(propertyValue, callback);
    }

    /**
     * No weight handling happens here; the arguments pass straight to loadFromConfig.
     */
    default Typeface getTypefaceByWeight(JsonObject config, String className, String property) {
        return loadFromConfig(config, className, property);
    }
}
