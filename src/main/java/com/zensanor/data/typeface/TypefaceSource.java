package com.zensanor.data.typeface;

import android.graphics.Typeface;

import com.google.gson.JsonObject;
import com.zensanor.utils.result.ResultCallback;

public interface TypefaceSource {
    Typeface get(String propertyValue);
    Typeface loadFromConfig(JsonObject config, String className, String property);
    void clear();
    void loadAsync(String propertyValue, ResultCallback<Typeface> callback);
}
