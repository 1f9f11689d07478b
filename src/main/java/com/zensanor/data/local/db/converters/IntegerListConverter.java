/*
 * Converts lists of Integer to and from JSON with Gson.
 */
package com.zensanor.data.local.db.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class IntegerListConverter {

    public static ArrayList<Integer> fromJson(String json) {
        // A null value becomes an empty list, never null.
        if (json == null) {
            return new ArrayList<>();
        } else {
            // The anonymous TypeToken subclass keeps the Integer element type at runtime, so Gson
            // returns Integer values rather than Double.
            return new Gson().fromJson(json, new TypeToken<ArrayList<Integer>>() {}.getType());
        }

    }

    public static String toJson(ArrayList<Integer> list) {
        return new Gson().toJson(list);
    }

}
