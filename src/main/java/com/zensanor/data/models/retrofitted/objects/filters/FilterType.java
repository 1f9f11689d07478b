/*
 * Gson-mapped top level of the filter tree: it names one filter and holds its Option entries, each
 * of which leads on to Parent, Child and GrandChild levels. The getters hand back "" or an empty
 * list in place of absent values, so screens can read the tree without null checks.
 */
package com.zensanor.data.models.retrofitted.objects.filters;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

public class FilterType implements Serializable {

    @Expose
    private String filterName;

    @Expose
    private String filterType;

    @Expose
    private String filterUid;

    /**
     * Keeps its default of 0 when the JSON lacks the key, so 0 cannot be told apart from a missing
     * id.
     */
    @Expose
    private int filterID;

    @Expose
    private ArrayList<Option> options;

    public String getFilterName() {
        if (filterName != null) {
            return filterName;
        } else return "";
    }

    public String getFilterType() {
        if (filterType != null) {
            return filterType;
        } else return "";
    }

    public String getFilterUid() {
        if (filterUid != null) {
            return filterUid;
        } else return "";
    }

    public int getFilterID() {
        return filterID;
    }

    public ArrayList<Option> getOptions() {
        if (options != null) {
            return options;
        } else return new ArrayList<>();
    }
}
