/*
 * Models one track by id, name, color and filter strings for Gson and Java serialization; the
 * getters replace a null name or filter with "" and null filters with an empty list.
 */
package com.zensanor.data.models.retrofitted.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Track implements Serializable {

	/**
	 * This field is static, so setClassName changes the value that every caller of getClassName
	 * sees, across all tracks.
	 */
	private static String CLASS_NAME = "Track";


	@Expose
	@SerializedName("trackID")
	private Integer trackID;

	@Expose
	@SerializedName("trackName")
	private String trackName;

	@Expose
	@SerializedName("color")
	private String color;

	@Expose
	private ArrayList<String> filters;
	@Expose
	private String filter;

	public Track(String abbr) {
		trackName = abbr;
	}

	public String getTrackName() {
		return trackName != null ? trackName : "";
	}

	public String getColor() {
		return color;
	}

	public Integer getTrackID() {
		return trackID;
	}

	public ArrayList<String> getFilters() {
		// When filters is null, each call returns a new empty list that is not stored, so items
		// added to it are lost; setFilters is needed to keep a list.
		return filters != null ? filters : new ArrayList<String>();
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}
	public void setFilters(ArrayList<String> filters) {
		this.filters = filters;
	}

	public String getFilter() {
		return filter != null ? filter : "";
	}


	public static String getClassName() {
		return CLASS_NAME;
	}

	public static void setClassName(String className) {
		CLASS_NAME = className;
	}

	public void setTrackName(String trackName) {
		this.trackName = trackName;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setTrackID(Integer trackID) {
		this.trackID = trackID;
	}

}
