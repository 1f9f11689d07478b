/*
 * Reads a JSON array into a list of FloorPlanLocation with Gson.
 */
package com.zensanor.data.local.db.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zensanor.data.models.retrofitted.objects.FloorPlanLocation;

import java.util.ArrayList;

public final class FloorPlanLocationConverter {


    public static ArrayList<FloorPlanLocation> fromJson(String json) {
        // A null value becomes an empty list. The class offers no reverse conversion to JSON.
        if (json == null) {
            return new ArrayList<>();
        } else {
            // The anonymous TypeToken subclass keeps the element type at runtime for Gson.
            return new Gson().fromJson(json, new TypeToken<ArrayList<FloorPlanLocation>>() {}.getType());
        }
    }

}
