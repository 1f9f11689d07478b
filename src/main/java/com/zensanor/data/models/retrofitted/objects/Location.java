/*
 * Carries one location record: ids, x and y coordinates, a file name, a URL and two name strings.
 * The constructor sets them all and getters read them. There are no setters, so after construction
 * the values change only if something writes the fields reflectively, as Gson does when it fills
 * exposed fields.
 */
package com.zensanor.data.models.retrofitted.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Gson model of one location (a pin on a floor plan); also a Room row in MPDatabase and AgendaDatabase.
 */
public class Location implements Serializable {
    @Expose
    private int locationID;
    @Expose
    private int floorplanID;
    @Expose
    private int x;
    @Expose
    private int y;
    @Expose
    private String fileName;
    @Expose
    private String locationUrl;
    @Expose
    private String locationname;
    @Expose
    private String name;

    /**
     * Takes every field in declaration order and stores each argument as given, nulls included,
     * with no checks.
     */
    public Location(int locationID, int floorplanID, int x, int y, String fileName, String locationUrl,
                    String locationname, String name) {
        this.locationID = locationID;
        this.floorplanID = floorplanID;
        this.x = x;
        this.y = y;
        this.fileName = fileName;
        this.locationUrl = locationUrl;
        this.locationname = locationname;
        this.name = name;
    }

    public int getLocationID() {
        return locationID;
    }

    public int getFloorplanID() {
        return floorplanID;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public String getFileName() {
        return fileName;
    }

    public String getLocationUrl() {
        return locationUrl;
    }

    public String getLocationname() {
        return locationname;
    }

    public String getName() {
        return name;
    }
}
