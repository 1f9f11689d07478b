/*
 * Holds the styling for a fast pass screen from config JSON: background colors for the header, QR
 * area, info area and page, a flag for showing backside information, and five fonts. Outer font
 * getters delegate to the nested Fonts, whose getters return the configured FontShort or a new
 * fallback on each call. Colors are parsed from their raw strings on every read.
 */
package com.zensanor.data.models.retrofitted.config.nodes;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.objects.FontShort;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

public class FastPassConfig implements Serializable {

    @Expose
    private boolean showBacksideInfo;

    @Expose
    private String headerBackground;

    @Expose
    private String qrBackgroundColor;

    @Expose
    private String infoBackgroundColor;

    @Expose
    private String backgroundColor;

    /**
     * Must be present, because the outer font getters call through it without a null check; each
     * font inside it may still be missing.
     */
    @Expose
    private Fonts fonts;


    public boolean shouldShowBacksideInfo() {
        return showBacksideInfo;
    }

    public Fonts getFonts() {
        return fonts;
    }

    public FontShort getHeaderTitleFont() {
        return fonts.getHeaderTitleFont();
    }

    public FontShort getEventFont() {
        return fonts.getEventFont();
    }

    public FontShort getEventTitleFont() {
        return fonts.getEventTitleFont();
    }

    public FontShort getLocationFont() {
        return fonts.getLocationFont();
    }

    public FontShort getLocationTitleFont() {
        return fonts.getLocationTitleFont();
    }

    /**
     * Falls back to #682874 when headerBackground is missing, while the other three backgrounds
     * fall back to white.
     */
    public int getHeaderBackgroundColor() {
        return AppUtils.parseColorOrDefault(headerBackground, Color.parseColor("#682874"));
    }

    /**
     * The header text color comes from the header title font, so with no headerTitleFont
     * configured it parses the fallback font's ffffff string.
     */
    public int getHeaderTextColor() {
        return AppUtils.parseColorOrDefault(getHeaderTitleFont().getColor(),Color.WHITE);
    }

    public int getQrBackgroundColor() {
        return AppUtils.parseColorOrDefault(qrBackgroundColor, Color.WHITE);
    }

    public int getInfoBackgroundColor() {
        return AppUtils.parseColorOrDefault(infoBackgroundColor, Color.WHITE);
    }

    public int getBackgroundColor() {
        return AppUtils.parseColorOrDefault(backgroundColor, Color.WHITE);
    }

    class Fonts implements Serializable{
        @Expose
        private FontShort headerTitleFont;

        @Expose
        private FontShort eventFont;

        @Expose
        private FontShort eventTitleFont;

        @Expose
        private FontShort locationFont;

        @Expose
        private FontShort locationTitleFont;

        private Fonts() {}

        public FontShort getHeaderTitleFont() {
            // The fallbacks use Lato-Light for the header at 24 and for the two title fonts at 16,
            // and Lato-Bold at 18 for the event and location fonts.
            return headerTitleFont != null ? headerTitleFont : new FontShort("Lato-Light", "ffffff", 24);
        }

        public FontShort getEventFont() {
            return eventFont != null ? eventFont : new FontShort("Lato-Bold", "000000", 18);
        }

        public FontShort getEventTitleFont() {
            return eventTitleFont != null ? eventTitleFont : new FontShort("Lato-Light", "000000", 16);
        }

        public FontShort getLocationFont() {
            return locationFont != null ? locationFont : new FontShort("Lato-Bold", "000000", 18);
        }

        public FontShort getLocationTitleFont() {
            return locationTitleFont != null ? locationTitleFont : new FontShort("Lato-Light", "000000", 16);
        }
    }
}
