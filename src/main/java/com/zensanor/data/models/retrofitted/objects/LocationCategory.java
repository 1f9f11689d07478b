/*
 * Models a category of floor plan pins with an ID, a pin color and a title read from JSON.
 * Client-side state without @Expose sits alongside them: the list of FloorPlanLocation objects in
 * the category and a flag for whether those locations are shown. Equality compares categoryID
 * only.
 */
package com.zensanor.data.models.retrofitted.objects;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.pojo.ParentChildRelationship;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class LocationCategory  extends ParentChildRelationship implements Serializable {

    @Expose
    private int categoryID;
    @Expose
    private String pinColor;
    @Expose
    private String categoryTitle;

    /**
     * Starts empty and is returned by reference, so changes a caller makes to the returned list
     * show up on this object.
     */
    private ArrayList<FloorPlanLocation> locations = new ArrayList<>();

    private boolean isLocationsVisible;

    public boolean isLocationsVisible() {
        return isLocationsVisible;
    }

    public void setLocationsVisible(boolean locationsVisible) {
        isLocationsVisible = locationsVisible;
    }

    public ArrayList<FloorPlanLocation> getLocations() {
        return locations;
    }

    public void setLocations(ArrayList<FloorPlanLocation> locations) {
        this.locations = locations;
    }

    public String getPinColor() {
        return pinColor != null ? pinColor : "";
    }

    public int getPinColorValue() {
        // Blue is the fallback here, whereas FloorPlanLocation passes #FF0000 for its own pin
        // color.
        return AppUtils.parseColorOrDefault(pinColor, Color.BLUE);
    }

    public void setPinColor(String pinColor) {
        this.pinColor = pinColor;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LocationCategory) {
            LocationCategory locationCategory = (LocationCategory) obj;
            return locationCategory.getCategoryID() == getCategoryID();
        }
        return false;
    }
}
