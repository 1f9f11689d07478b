/*
 * Gson-mapped second level of the filter tree under FilterType, carrying a tree id, names and the
 * Parent entries below it. The getters replace absent strings with "" and an absent list with a
 * fresh empty list.
 */
package com.zensanor.data.models.retrofitted.objects.filters;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

public class Option implements Serializable {

    @Expose
    private int treeID;

    @Expose
    private String treeName;

    @Expose
    private String treeFilterDisplayText;

    @Expose
    private ArrayList<Parent> parents;

    public int getTreeID() {
        return treeID;
    }

    public String getTreeName() {
        if (treeName != null) {
            return treeName;
        } else return "";
    }

    public String getTreeFilterDisplayText() {
        if (treeFilterDisplayText != null) {
            return treeFilterDisplayText;
        } else return "";
    }

    /**
     * The empty fallback list is not stored, so additions to it are lost.
     */
    public ArrayList<Parent> getParents() {
        if (parents != null) {
            return parents;
        } else return new ArrayList<>();
    }
}
