/*
 * Describes one tag identified by its name: equals and hashCode both depend on tagName alone, so
 * tags work as keys in hash sets and maps by name. Colour and filter visibility have fallbacks: a
 * default colour derived from "#eeeeee", and true for a missing showOnFilter.
 */
package com.zensanor.data.models.retrofitted.objects;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;
import java.util.Objects;

public class Tag implements Serializable {

    @Expose
    @SerializedName("tagName")
    private String tagName;
    @Expose
    @SerializedName("tagColor")
    private String tagColor;
    @Expose
    private int tagID;
    @Expose
    private int sortOrder;

    @Expose
    private Boolean showOnFilter;

    /**
     * Only the name is set here; tagID and sortOrder stay 0, and tagColor and showOnFilter stay
     * null until set.
     */
    public Tag(String tagName) {
        this.tagName = tagName;
    }

    /**
     * Equal tag names, two null names included, make equal tags.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof Tag && Objects.equals(((Tag) obj).getTagName(), getTagName());
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal names give equal hashes, and a null name gives 0.
        return tagName == null ? 0 : tagName.hashCode();
    }

    public String getTagName() {
        return tagName;
    }

    public int getTagColorValue() {
        // tagColor may be null; it is passed together with a fallback colour that Color.parseColor
        // builds from "#eeeeee" as an opaque ARGB int.
        return AppUtils.parseColorOrDefault(tagColor, Color.parseColor("#eeeeee"));
    }

    public int getTagID() {
        return tagID;
    }

    public void setTagID(int tagID) {
        this.tagID = tagID;
    }

    public String getTagColor() {
        return tagColor;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * A null value is treated as true, while getShowOnFilter below returns the raw Boolean, null
     * included.
     */
    public boolean isShowOnFilter() {
        if (showOnFilter != null) {
            return showOnFilter;
        }

        return true;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Boolean getShowOnFilter() {
        return showOnFilter;
    }

    public void setShowOnFilter(Boolean showOnFilter) {
        this.showOnFilter = showOnFilter;
    }
}
