/*
 * Gson-parsed response carrying a list of BellyBarItem; getData turns an absent or null list into
 * an empty one.
 */
package com.zensanor.data.remote.responses;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.navigation.BellyBarItem;

import java.util.ArrayList;

public class ApiBellyBarResponse {

    @Expose
    private ArrayList<BellyBarItem> data;

    public ArrayList<BellyBarItem> getData() {
        if (data != null) {
            return data;
        }

        return new ArrayList<>();
    }
}
