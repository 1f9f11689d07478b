/*
 * Gson-mapped node in the filter tree (FilterType → Option → Parent → Child), holding its own list
 * of GrandChild entries. The getters turn missing JSON values into "" or an empty list, so callers
 * need no null checks. The multi-select flag is the only value that can be changed after parsing.
 */
package com.zensanor.data.models.retrofitted.objects.filters;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

public class Child implements Serializable {

    @Expose
    private int treeID;

    @Expose
    private String treeName;

    @Expose
    private String treeFilterDisplayText;

    @Expose
    private boolean isMultiSelect;

    @Expose
    private ArrayList<GrandChild> grandchildren;

    public boolean isMultiSelect() {
        return isMultiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        isMultiSelect = multiSelect;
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

    /**
     * A missing list yields a new empty list on each call that is not kept, so items added to it
     * do not change this object.
     */
    public ArrayList<GrandChild> getGrandChildren() {
        if (grandchildren != null)
            return grandchildren;
        else
            return new ArrayList<>();
    }
}
