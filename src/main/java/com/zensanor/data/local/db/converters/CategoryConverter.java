/*
 * Converts lists of Category to and from JSON with Gson.
 */
package com.zensanor.data.local.db.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zensanor.data.models.retrofitted.objects.Category;

import java.util.ArrayList;

public final class CategoryConverter {


    public static ArrayList<Category> fromJson(String json) {
        // A null column value becomes an empty list, never null.
        if (json == null) {
            return new ArrayList<>();
        } else {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds Category objects.
            return new Gson().fromJson(json, new TypeToken<ArrayList<Category>>() {}.getType());
        }
    }

    public static String toJson(ArrayList<Category> list) {
        return new Gson().toJson(list);
    }

}
