/*
 * Turns any JSON element bound to a String field into its JSON text, so nested arrays or objects
 * survive as raw text.
 */
package com.zensanor.data.remote;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonArray;

import java.lang.reflect.Type;

/**
 * Deserializer (Gson) used for Json String fields returned by BMS
 */
public class BMSSessionDeserializer implements JsonDeserializer<String> {
    /**
     * For a JSON string value "abc" the result keeps its quotes, giving "\"abc\"".
     */
    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json instanceof JsonArray) {
            return json.toString();
        }
        return json.toString();
    }
}
