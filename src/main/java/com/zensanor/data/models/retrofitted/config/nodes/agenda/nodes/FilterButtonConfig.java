/*
 * Gives the background and text colors of a filter button, each parsed from its configured string
 * with a fallback.
 */
package com.zensanor.data.models.retrofitted.config.nodes.agenda.nodes;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

public class FilterButtonConfig implements Serializable {

    @Expose
    private String backgroundColor;
    @Expose
    private String textColor;

    /**
     * Static, so it is computed once when the class loads and is part of neither the Gson JSON nor
     * Java serialization.
     */
    private static int defaultBackgroundColor = Color.parseColor("#00b7e1");
    private static int defaultTextColor = Color.WHITE;


    public int getBackgroundColor() {
        return AppUtils.parseColorOrDefault(backgroundColor, defaultBackgroundColor);
    }


    public int getTextColor() {
        return AppUtils.parseColorOrDefault(textColor, defaultTextColor);
    }
}
