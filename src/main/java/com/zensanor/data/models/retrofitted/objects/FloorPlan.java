/*
 * Holds one floor plan as Gson reads it, with its list of FloorPlanLocation entries, and a
 * floorplanUrl without @Expose that callers set through setFloorplanUrl. Identity rests on
 * floorplan_id alone, which equals compares.
 */
package com.zensanor.data.models.retrofitted.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

public class FloorPlan implements Serializable {
    /**
     * floorplanType and dataType start with these defaults and keep them when the JSON lacks the
     * keys, since Gson builds the object through the implicit no-arg constructor and so runs the
     * initializers; a JSON null replaces them with null, which their getters return as is.
     */
    @Expose
    private String floorplanType = "MTPMapTypeDefault";
    @Expose
    private String dataType = "session";
    /**
     * Primitive, so a missing key leaves 0, and equals then treats every such plan as the same
     * plan.
     */
    @Expose
    private int floorplan_id;
    @Expose
    private String description;
    @Expose
    private String fileName;
    @Expose
    private String extension;
    @Expose
    private String name;
    @Expose
    private ArrayList<FloorPlanLocation> locations;
    private String floorplanUrl;

    /**
     * A null list yields a new empty list that is not stored; add locations through setLocations
     * so they stay on the plan.
     */
    public ArrayList<FloorPlanLocation> getLocations() {
        return locations != null ? locations : new ArrayList<>();
    }

    public String getFloorplanType() {
        return floorplanType;
    }

    public void setFloorplanType(String floorplanType) {
        this.floorplanType = floorplanType;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setLocations(ArrayList<FloorPlanLocation> locations) {
        this.locations = locations;
    }

    public void setFloorplanUrl(String floorplanUrl) {
        this.floorplanUrl = floorplanUrl;
    }

    public String getFloorplanUrl() {
        return floorplanUrl != null ? floorplanUrl : "";
    }

    public int getFloorplan_id() {
        return floorplan_id;
    }

    public void setFloorplan_id(int id) {
        this.floorplan_id = id;
    }

    public String getName() {
        return name != null ? name : "";
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description != null ? description : "";
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFileName() {
        return fileName != null ? fileName : "";
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getExtension() {
        return extension != null ? extension : "";
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares only floorplan_id; name, file details and locations are ignored, so a plan
        // reloaded with new locations still equals the old one.
        return obj instanceof FloorPlan && ((FloorPlan) obj).getFloorplan_id() == getFloorplan_id();
    }
}
