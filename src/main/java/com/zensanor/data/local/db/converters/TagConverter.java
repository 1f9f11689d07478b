/*
 * Converts lists of Tag to and from JSON with Gson.
 */
package com.zensanor.data.local.db.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zensanor.data.models.retrofitted.objects.Tag;

import java.util.ArrayList;

public final class TagConverter {


    public static ArrayList<Tag> fromJson(String json) {
        // A null value becomes an empty list, never null.
        if (json == null) {
            return new ArrayList<>();
        } else {
            // The anonymous TypeToken subclass keeps the Tag element type at runtime, so Gson
            // builds Tag objects.
            return new Gson().fromJson(json, new TypeToken<ArrayList<Tag>>() {}.getType());
        }
    }

    public static String toJson(ArrayList<Tag> list) {
        return new Gson().toJson(list);
    }
}
