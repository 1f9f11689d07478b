/*
 * Groups a list of Tag objects under a group name, id and sort order. Lookups and filter
 * visibility guard against missing data: a null tag list reads as empty, and a null showOnFilter
 * reads as 1, which means shown.
 */
package com.zensanor.data.models.retrofitted.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

public class TagGroup implements Serializable {

    @Expose
    private int tagID;
    @Expose
    private String tagName;
    @Expose
    private ArrayList<Tag> tags;
    @Expose
    private int sortOrder;


    /**
     * Unlike Tag, which stores this setting as a Boolean, the group keeps an Integer flag.
     */
    @Expose
    private Integer showOnFilter;

    public ArrayList<Tag> getTags() {
        if (tags != null) {
            return tags;
        }

        return new ArrayList<>();
    }

    /**
     * A linear scan that compares names with String.equals, so matching is exact and
     * case-sensitive; an empty or null tag list returns false.
     */
    public boolean hasTag(String tagName) {
        for (Tag tag : getTags()) {
            if (tag.getTagName().equals(tagName)) {
                return true;
            }
        }

        return false;
    }

    public void setTagID(int tagID) {
        this.tagID = tagID;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTags(ArrayList<Tag> tags) {
        this.tags = tags;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setShowOnFilter(Integer showOnFilter) {
        this.showOnFilter = showOnFilter;
    }

    /**
     * Only 1 means visible; 0 or any other number hides the group, and a missing value defaults to
     * 1 through getShowOnFilter.
     */
    public boolean shouldShowOnFilter() {
        return getShowOnFilter() == 1;
    }

    public Integer getShowOnFilter() {
        return showOnFilter != null ? showOnFilter : 1;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public Integer getTagID() {
        return tagID;
    }

    public String getTagName() {
        if (tagName != null) {
            return tagName;
        }

        return "";
    }
}
