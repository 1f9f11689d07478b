/*
 * Models one event entry as read from JSON and turns its raw fields into display text and a Date.
 * Each getter for name, location and start date prefers the *_display value when it is non-empty,
 * then falls back to the raw value, then to "". Sorting goes through compareTo on the resolved
 * event name.
 */
package com.zensanor.data.models.retrofitted;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EventConfigModel implements Serializable, Comparable<EventConfigModel> {
    /**
     * Public, static and mutable through setClassName, so one change affects every caller.
     */
    public static String CLASS_NAME = "EventConfigModel";
    @Expose
    private int order;
    @Expose
    private String url;
    @Expose
    private String app_icon_image;
    @Expose
    private String name;
    @Expose
    private String name_display;
    @Expose
    private String location;
    @Expose
    private String location_display;
    @Expose
    private String start_date;
    @Expose
    private String start_date_display;
    /**
     * Not exposed and boxed, so getUsingConsent returns null until setUsingConsent is called.
     */
    private Boolean isUsingConsent;

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getAppIcon() {
        if (app_icon_image != null && app_icon_image.length() != 0) {
            // Null or empty yields ""; otherwise the name comes back lower-cased in the default
            // locale.
            return app_icon_image.toLowerCase();
        }
        return "";
    }

    public Boolean getUsingConsent() {
        return this.isUsingConsent;
    }

    public String getUrl() {
        return url != null ? url : "";
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocation() {
        if (location_display != null && location_display.length() > 0) {
            return location_display;
        }
        return location != null ? location : "";
    }

    public String getEventName() {
        if (name_display != null && name_display.length() > 0) {
            return name_display;
        }
        return name != null ? name : "";
    }

    public String getStartDate() {
        if (start_date_display != null && start_date_display.length() > 0) {
            return start_date_display;
        } else if (start_date != null && start_date.length() > 0) {
            // The raw start_date is only reformatted here; getTimeStamp returns "" if it does not
            // match its input pattern.
            return getTimeStamp(start_date);
        } else {
            return "";
        }
    }

    public Date getActualStartDate() {
        // A null start_date becomes "", which getDate maps to the current date and time.
        return getDate(start_date != null ? start_date : "");//will show current date if undetermined
    }


    private String getTimeStamp(String date) {
        try {
            // The input needs a comma right after the month name, then day, year and 24-hour time.
            // The output keeps only month name, day and year, so the time is dropped.
            DateFormat fromFormat = new SimpleDateFormat("MMMM, dd yyyy HH:mm:ss", Locale.US);
            DateFormat toFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.US);
            Date representation = fromFormat.parse(date);
            return toFormat.format(representation);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    private Date getDate(String date) {
        // Removing every comma lets the same pattern accept the raw string with or without the
        // comma after the month.
        date = date.replace(",", "");
        if (date.equalsIgnoreCase("")) {
            return new Date();
        }
        try {

            DateFormat fromFormat = new SimpleDateFormat("MMMM dd yyyy HH:mm:ss", Locale.US);
            DateFormat toFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.US);

            // Formatting to a date-only string and parsing it back sets the time of day to
            // midnight in the default time zone; any parse failure returns the current moment
            // instead.
            return toFormat.parse(toFormat.format(fromFormat.parse(date)));
        } catch (Exception e) {
            e.printStackTrace();
            return new Date();
        }
    }


    /**
     * Orders by the resolved name, display name first, with case-sensitive String ordering, so
     * uppercase initials sort before lowercase ones.
     */
    @Override
    public int compareTo(EventConfigModel other) {
        return getEventName().compareTo(other.getEventName());
    }

    public String getName() {
        return name;
    }

    public String getApp_icon_image() {
        return app_icon_image;
    }

    public void setApp_icon_image(String app_icon_image) {
        this.app_icon_image = app_icon_image;
    }

    public String getName_display() {
        return name_display;
    }

    public void setName_display(String name_display) {
        this.name_display = name_display;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation_display() {
        return location_display;
    }

    public void setLocation_display(String location_display) {
        this.location_display = location_display;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getStart_date_display() {
        return start_date_display;
    }

    public void setStart_date_display(String start_date_display) {
        this.start_date_display = start_date_display;
    }

    public static String getClassName() {
        return CLASS_NAME;
    }

    public static void setClassName(String className) {
        CLASS_NAME = className;
    }

    public void setUsingConsent(Boolean usingConsent) {
        isUsingConsent = usingConsent;
    }
}
