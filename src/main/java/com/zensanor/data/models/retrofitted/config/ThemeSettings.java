/*
 * Holds styling for the pulse layout read from JSON: a border color string resolved to an int with
 * black as the fallback, a border weight, per-weight font data kept as a raw JsonObject, and row,
 * column and edge paddings. The four edge paddings default to 4 through field initializers, while
 * the other ints default to 0.
 */
package com.zensanor.data.models.retrofitted.config;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.google.gson.JsonObject;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

public class ThemeSettings implements Serializable {
    @Expose
    private String pulsebordercolor;
    /**
     * Has no initializer, so a missing value stays 0; the same holds for row and column padding.
     */
    @Expose
    private int pulseborderweight;
    /**
     * Stored as a Gson JsonObject.
     */
    @Expose
    private JsonObject fontbyweight;
    @Expose
    private int pulserowpadding;
    @Expose
    private int pulsecolumnpadding;

    @Expose
    private int pulsebottompadding = 4;
    @Expose
    private int pulserightpadding = 4;
    @Expose
    private int pulseleftpadding =4;
    @Expose
    private int pulsetoppadding = 4;

    /**
     * Used by Gson so that the field defaults above apply to values missing from JSON.
     */
    private ThemeSettings() {
    }

    /**
     * Returns a color int rather than the stored string; the text is passed to
     * AppUtils.parseColorOrDefault with Color.BLACK as the fallback.
     */
    public int getPulsebordercolor() {
        return AppUtils.parseColorOrDefault(pulsebordercolor, Color.BLACK);
    }

    public int getPulseborderweight() {
        return pulseborderweight;
    }
    /**
     * May be null when the JSON has no fontbyweight object, so callers must check before reading
     * keys.
     */
    public JsonObject getFontbyweight() {
        return fontbyweight;
    }

    public void setFontbyweight(JsonObject fontbyweight) {
        this.fontbyweight = fontbyweight;
    }

    public int getPulserowpadding() {
        return pulserowpadding;
    }

    public void setPulserowpadding(int pulserowpadding) {
        this.pulserowpadding = pulserowpadding;
    }

    public int getPulsecolumnpadding() {
        return pulsecolumnpadding;
    }

    public void setPulsecolumnpadding(int pulsecolumnpadding) {
        this.pulsecolumnpadding = pulsecolumnpadding;
    }

    /**
     * Sets only the four edge paddings; the border, font, row and column fields keep their zero or
     * null defaults.
     */
    public ThemeSettings(int pulseBottomPadding, int pulseRightPadding, int pulseLeftPadding, int pulseTopPadding) {
        this.pulsebottompadding = pulseBottomPadding;
        this.pulserightpadding = pulseRightPadding;
        this.pulseleftpadding = pulseLeftPadding;
        this.pulsetoppadding = pulseTopPadding;
    }

    public int getPulsebottompadding() {
        return pulsebottompadding;
    }

    public void setPulsebottompadding(int pulsebottompadding) {
        this.pulsebottompadding = pulsebottompadding;
    }

    public int getPulserightpadding() {
        return pulserightpadding;
    }

    public void setPulserightpadding(int pulserightpadding) {
        this.pulserightpadding = pulserightpadding;
    }

    public int getPulseleftpadding() {
        return pulseleftpadding;
    }

    public void setPulseleftpadding(int pulseleftpadding) {
        this.pulseleftpadding = pulseleftpadding;
    }

    public int getPulsetoppadding() {
        return pulsetoppadding;
    }

    public void setPulsetoppadding(int pulsetoppadding) {
        this.pulsetoppadding = pulsetoppadding;
    }
}
