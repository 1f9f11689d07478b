/*
 * Holds one category as Gson reads it, with JSON keys equal to the field names, and turns its
 * stored color string into an Android color int on request.
 */
package com.zensanor.data.models.retrofitted.objects;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;
import java.util.Objects;

public class Category implements Serializable {
    @Expose
    private Integer categoryID;
    @Expose
    private String color;
    @Expose
    private String categoryName;
    @Expose
    private String icon;
    @Expose
    private int sortOrder;
    /**
     * Starts true and stays true when the JSON lacks the key, since Gson builds the object through
     * the implicit no-arg constructor and so runs the initializer.
     */
    @Expose
    private boolean showOnFilter = true;

    public Integer getCategoryID() {
        return categoryID;
    }

    /**
     * Hands the raw string to AppUtils.parseColorOrDefault, with #777777 already parsed to an int
     * as the fallback.
     */
    public int getColor() {
        return AppUtils.parseColorOrDefault(color, Color.parseColor("#777777"));
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getIcon(){
        return icon;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public boolean isShowOnFilter() {
        return showOnFilter;
    }

    /**
     * Equality rests only on categoryID, two null IDs included, and hashCode is not overridden.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof Category && Objects.equals(((Category) obj).getCategoryID(), this.getCategoryID());
    }
}
