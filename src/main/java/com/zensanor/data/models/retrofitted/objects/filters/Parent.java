/*
 * Gson-mapped filter tree level between Option and Child, with a read-only multi-select flag and
 * its Child entries. Unlike Child it has no setter, so every value here comes from parsing.
 * Missing strings and lists read as "" and an empty list.
 */
package com.zensanor.data.models.retrofitted.objects.filters;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

public class Parent implements Serializable {

    @Expose
    private int treeID;

    @Expose
    private String treeName;

    @Expose
    private String treeFilterDisplayText;

    /**
     * A boolean absent from the JSON stays false.
     */
    @Expose
    private boolean isMultiSelect;

    @Expose
    private ArrayList<Child> children;

    public boolean isMultiSelect() {
        return isMultiSelect;
    }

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

    public ArrayList<Child> getChildren() {
        if (children != null) {
            return children;
        } else return new ArrayList<>();
    }
}
