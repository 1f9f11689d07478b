/*
 * Converts lists of Asset to and from JSON with Gson.
 */
package com.zensanor.data.local.db.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zensanor.data.models.retrofitted.objects.Asset;

import java.util.ArrayList;

public final class AssetConverter {


    public static ArrayList<Asset> fromJson(String json) {
        // A null column value becomes an empty list, never null.
        if (json == null) {
            return new ArrayList<>();
        } else {
            // The anonymous TypeToken subclass keeps the ArrayList<Asset> element type at runtime,
            // which Gson needs to build Asset objects.
            return new Gson().fromJson(json, new TypeToken<ArrayList<Asset>>() {}.getType());
        }
    }

    public static String toJson(ArrayList<Asset> list) {
        return new Gson().toJson(list);
    }

}
