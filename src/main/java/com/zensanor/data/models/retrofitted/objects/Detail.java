/*
 * Carries display data: a main text with either an icon Drawable or a secondary text and Typeface
 * values for both texts, plus a Location or a list of them attached after construction through
 * setters. It has no Gson annotations, and both constructors take Android objects.
 */
package com.zensanor.data.models.retrofitted.objects;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Detail implements Serializable {
    private Drawable drawable;
    private Typeface textTypeface, subTextTypeface;
    private String text, subText;
    private Location location;
    private List<Location> locations;

    /**
     * Leaves subText and both typefaces null; getSubText then gives an empty string while the
     * typeface getters give null.
     */
    public Detail(String text, Drawable drawable)   {
        this.text = text;
        this.drawable = drawable;
    }

    /**
     * Leaves drawable null; the session text becomes subText, and getLocations gives an empty list
     * until setLocations is called.
     */
    public Detail(String speakerName, String session, Typeface proximaNovaBold, Typeface proximaNovaRegular) {
        this.text = speakerName;
        this.subText = session;
        this.textTypeface = proximaNovaBold;
        this.subTextTypeface = proximaNovaRegular;
    }

    public List<Location> getLocations() {
        return locations != null ? locations : new ArrayList<>();
    }

    public void setLocations(List<Location> locations) {
        this.locations = locations;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getText()  {
        return text;
    }

    public Drawable getDrawable()    {
        return drawable;
    }

    public String getSubText() {
        return subText != null ? subText : "";
    }

    public Typeface getTextTypeface() {
        return this.textTypeface;
    }

    public Typeface getSubTextTypeface() {
        return this.subTextTypeface;
    }
}
