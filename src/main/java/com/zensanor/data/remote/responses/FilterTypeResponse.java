/*
 * Gson-parsed response holding a list of FilterType; getData returns null when the data key is
 * absent.
 */
package com.zensanor.data.remote.responses;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.objects.filters.FilterType;

import java.util.ArrayList;

public class FilterTypeResponse {

    @Expose
    private ArrayList<FilterType> data;

    public ArrayList<FilterType> getData() {
        return data;
    }

}
