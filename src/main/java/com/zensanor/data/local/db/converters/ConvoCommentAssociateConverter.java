/*
 * Converts lists of ConvoCommentAssociate to and from JSON with Gson.
 */
package com.zensanor.data.local.db.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zensanor.data.models.retrofitted.objects.ConvoCommentAssociate;

import java.util.ArrayList;

public final class ConvoCommentAssociateConverter {


    public static ArrayList<ConvoCommentAssociate> fromJson(String json) {
        // A null column value becomes an empty list, never null.
        if (json == null) {
            return new ArrayList<>();
        } else {
            // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
            // ConvoCommentAssociate objects rather than generic maps.
            return new Gson().fromJson(json, new TypeToken<ArrayList<ConvoCommentAssociate>>() {}.getType());
        }
    }

    public static String toJson(ArrayList<ConvoCommentAssociate> list) {
        return new Gson().toJson(list);
    }
}
