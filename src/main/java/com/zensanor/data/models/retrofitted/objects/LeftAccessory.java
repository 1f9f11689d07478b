/*
 * Holds an icon name and two color strings for a leading accessory. getIcon defaults to
 * "fa-heart", and the color getters turn the strings into ints through
 * AppUtils.parseColorOrDefault, with red and transparent as fallbacks.
 */
package com.zensanor.data.models.retrofitted.objects;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.zensanor.utils.AppUtils;

public class LeftAccessory {

    @Expose
    private String icon;

    @Expose
    private String fillColor;

    @Expose
    private String backgroundColor;

    public String getIcon() {
        return icon != null ? icon : "fa-heart";
    }

    public int getFillColor() {
        return AppUtils.parseColorOrDefault(fillColor, Color.RED);
    }

    public int getBackgroundColor() {
        return AppUtils.parseColorOrDefault(backgroundColor, Color.TRANSPARENT);
    }
}
