/*
 * Holds the maps list page settings, which Gson fills from the @Expose fields, and turns the raw
 * strings into values ready to use. Color strings go to AppUtils.parseColorOrDefault with a fixed
 * fallback, while null text and fonts get defaults. The nested details block is handed on
 * unchanged as a MapPageConfig.
 */
package com.zensanor.data.models.retrofitted.config.nodes.maps;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.config.nodes.maps.nodes.MapPageConfig;
import com.zensanor.data.models.retrofitted.objects.FontShort;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

public class MapsPageConfig implements Serializable
{
    //region Private Props

    @Expose
    private String headerBackground;

    @Expose
    private boolean useNativeDetails;

    @Expose
    private Fonts fonts;

    @Expose
    private String headerTextColor;

    @Expose
    private String listSubTitleText;

    @Expose
    private MapPageConfig details;

    //endregion

    //region Getters
    public int getHeaderBackgroundColor() {
        // Passes the raw header string and a fallback color to AppUtils.parseColorOrDefault, and
        // the fallback string is parsed again on every call.
        return AppUtils.parseColorOrDefault(headerBackground, Color.parseColor("#682874"));
    }
    public int getHeaderTextColor() {
        return AppUtils.parseColorOrDefault(headerTextColor, Color.parseColor("#FFFFFF"));
    }
    public String getListSubTitleText() {
        return listSubTitleText != null ? listSubTitleText : "";
    }
    public boolean isUseNativeDetails() {
        return useNativeDetails;
    }
    public MapPageConfig getDetails() {
        return details;
    }
    public Fonts getFonts() {
        // When the fonts block is absent, a new Fonts is built on each call and never stored, so
        // its getters return their defaults and nothing set on it lasts.
        return fonts != null ? fonts : new Fonts();
    }
    //endregion

    public class Fonts implements Serializable {
        @Expose
        private FontShort header, listTitleFont, listSubTitleFont;

        public FontShort getHeader() {
            return header != null ? header : new FontShort("Lato-Light", "ffffff", 24);
        }
        public FontShort getListTitleFont() {
            return listTitleFont != null ? listTitleFont : new FontShort("Lato-Light", "000000", 12);
        }
        public FontShort getListSubTitleFont() {
            return listSubTitleFont != null ? listSubTitleFont : new FontShort("Lato-LightItalic", "000000", 10);
        }
    }

}
