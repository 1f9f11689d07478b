/*
 * Holds a font name, a color string and a size, and applies fallbacks when they are read. A
 * missing name reads as HelveticaNeue, and the color text is parsed to an int that falls back to
 * black when parsing fails.
 */
package com.zensanor.data.models.retrofitted.objects;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

/**
 * Font settings from the server (keys font, color, size), read through getFontName/getFontSize.
 */
public class FontLong implements Serializable {
    @Expose
    private String font;
    @Expose
    private String color;
    /**
     * The size is 14 whenever a constructor leaves it unset, as both the no-arg and the
     * two-argument constructors do.
     */
    @Expose
    private int size = 14;

    private FontLong() {
    }

    public FontLong(String font, String color) {
        this.font = font;
        this.color = color;
    }

    public FontLong(String font, String color, int size) {
        this.font = font;
        this.color = color;
        this.size = size;
    }

    public String getFontName() {
        return font != null ? font : "HelveticaNeue";
    }

    public int getFontSize() {
        return size;
    }

    public int getFontColor() {
        return AppUtils.parseColorOrDefault(color, Color.BLACK);
    }

    /**
     * Returns the raw color text, possibly null, with no black fallback.
     */
    public String getFontColorString() {
        return color;
    }
}
