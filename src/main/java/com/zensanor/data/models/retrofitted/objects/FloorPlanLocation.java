/*
 * Holds one pin placed on a floor plan: its ID, the plan's ID, name, file name, x/y position, pin
 * color and linked categories, read from JSON through Gson annotations. Client-side state without
 * @Expose, namely the extraData list and the visibility flag, sits beside the mapped fields. The
 * string getters and the category getter swap null for an empty value, and equality rests on
 * locationID alone.
 */
package com.zensanor.data.models.retrofitted.objects;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zensanor.data.models.pojo.ParentChildRelationship;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class FloorPlanLocation extends ParentChildRelationship implements Serializable {

    @Expose
    private ArrayList<LocationCategory> categories;
    @Expose
    private String pinColor;
    @Expose
    @SerializedName("xCord")
    private int x;
    @Expose
    @SerializedName("yCord")
    private int y;
    @Expose
    private int locationID;
    @Expose
    private int floorplanID;
    @Expose
    private String name;

    @Expose
    private String fileName;

    /**
     * Starts as an empty list, so addExtraData works without a prior setExtraData call;
     * setExtraData replaces the list object itself, and passing null there makes the next
     * addExtraData throw NullPointerException.
     */
    private ArrayList<ParentChildRelationship> extraData = new ArrayList<>();

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName != null ? fileName : "";
    }

    public void addExtraData(ParentChildRelationship extraData) {
        this.extraData.add(extraData);
    }

    public ArrayList<ParentChildRelationship> getExtraData() {
        return extraData;
    }

    public void setExtraData(ArrayList<ParentChildRelationship> extraData) {
        this.extraData = extraData;
    }

    private boolean isVisible;

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public ArrayList<LocationCategory> getCategories() {
        // A fresh empty list is returned when categories is null, so anything a caller adds to
        // that list is not kept on this object.
        return categories != null ? categories : new ArrayList<>();
    }

    public void setCategories(ArrayList<LocationCategory> categories) {
        this.categories = categories;
    }

    public String getPinColor() {
        return pinColor != null ? pinColor : "";
    }

    public int getPinColorValue() {
        // Unlike getPinColor, this returns a packed color int, handing the stored string to
        // AppUtils.parseColorOrDefault with #FF0000 as the fallback.
        return AppUtils.parseColorOrDefault(pinColor, Color.parseColor("#FF0000"));
    }

    public void setPinColor(String pinColor) {
        this.pinColor = pinColor;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getLocationID() {
        return locationID;
    }

    public void setLocationID(int locationID) {
        this.locationID = locationID;
    }

    public int getFloorplanID() {
        return floorplanID;
    }

    public void setFloorplanID(int floorplanID) {
        this.floorplanID = floorplanID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        // Two locations are equal whenever their locationID values match, even if name, position,
        // color or categories differ.
        if (obj instanceof FloorPlanLocation) {
            FloorPlanLocation floorPlanLocation = (FloorPlanLocation) obj;
            return floorPlanLocation.getLocationID() == getLocationID();
        }
        return false;
    }
}
