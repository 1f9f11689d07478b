/*
 * Holds one filter value read from JSON, plus a selected flag that callers set through its setter.
 */
package com.zensanor.data.models.retrofitted.objects.filters;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Filter node at the fourth level: one choosable filter value. selected is screen state only.
 */
public class GrandChild implements Serializable {

    @Expose
    private int treeID;

    @Expose
    private String treeName;

    @Expose
    private String treeFilterDisplayText;

    @Expose
    private String childName;

    /**
     * Boxed, so it stays null when absent instead of defaulting to 0 like treeID.
     */
    @Expose
    private Integer trackID;

    private boolean selected;

    public int getTreeID() {
        return treeID;
    }

    public String getTreeName() {
        return treeName;
    }

    public String getChildName() {
        // Falls back to treeFilterDisplayText when childName is null; if both are null, the result
        // is null.
        return childName != null ? childName : treeFilterDisplayText;
    }

    public Integer getTrackID() {
        return trackID;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
