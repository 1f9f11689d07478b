/*
 * Holds the settings for a sponsor list page as read from JSON through Gson's @Expose fields,
 * including a nested SponsorDetailConfig for the detail screen and a nested Fonts object. Colour
 * getters turn stored strings into Android colour ints on each call through
 * AppUtils.parseColorOrDefault with a built-in default, while object getters return fields as
 * stored and may give null. The alpha selector flag and the left accessory also have setters, so
 * code can change them after parsing.
 */
package com.zensanor.data.models.retrofitted.config.nodes.sponsors;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.config.nodes.sponsors.nodes.SponsorDetailConfig;
import com.zensanor.data.models.retrofitted.objects.FontShort;
import com.zensanor.data.models.retrofitted.objects.LeftAccessory;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

public class SponsorPageConfig implements Serializable {
    @Expose
    private boolean useNativeDetails;
    @Expose
    private boolean showLeftAccessory;
    @Expose
    private String sectionTextSelected;
    @Expose
    private String sectionTextUnselected;
    @Expose
    private String sectionFillSelected;
    @Expose
    private String sectionFillUnselected;
    @Expose
    private String sponsorTypeHeaderBackground;
    @Expose
    private Fonts fonts;
    @Expose
    private LeftAccessory leftAccessory;
    @Expose
    private SponsorDetailConfig details;
    @Expose
    private boolean showAlphaSelector;
    @Expose
    private String headerTextColor;
    @Expose
    private String headerBackground;

    /**
     * Returns the details node as stored, which is null when the JSON has none.
     */
    public SponsorDetailConfig getSponsorDetailConfig() {
        return details;
    }

    public boolean isUseNativeDetails() {
        return useNativeDetails;
    }

    public boolean isShowLeftAccessory() {
        return showLeftAccessory;
    }


    public int getSectionTextSelected() {
        // The colour comes from the section indicator font, not from a stored string: with no
        // fonts object the result is Color.WHITE, and with fonts but no section indicator font the
        // built-in default FontShort supplies the colour string.
        return fonts != null ? AppUtils.parseColorOrDefault(fonts.getSectionIndicatorFont().getColor(), Color.WHITE) : Color.WHITE;
    }

    public int getSectionTextUnselected() {
        // Follows the same path as the selected text colour, using the font's inactive colour and
        // Color.BLACK when fonts is null.
        return fonts != null  ? AppUtils.parseColorOrDefault(fonts.getSectionIndicatorFont().getInactiveColor(), Color.BLACK) : Color.BLACK;
    }

    public int getSectionFillSelected() {
        return AppUtils.parseColorOrDefault(sectionFillSelected, Color.parseColor("#682874"));
    }

    public int getSectionFillUnselected() {
        return AppUtils.parseColorOrDefault(sectionFillUnselected, Color.WHITE);
    }

    public LeftAccessory getLeftAccessory() {
        return leftAccessory;
    }

    /**
     * Overrides the parsed value on this object, so later reads through isShowAlphaSelector see
     * the new value.
     */
    public void setShowAlphaSelector(boolean showAlphaSelector) {
        this.showAlphaSelector = showAlphaSelector;
    }

    public boolean isShowAlphaSelector() {
        return showAlphaSelector;
    }

    public int getSponsorTypeHeaderBackground() {
        return AppUtils.parseColorOrDefault(sponsorTypeHeaderBackground, Color.parseColor("#d9edf7"));
    }

    public void setLeftAccessory(LeftAccessory leftAccessory) {
        this.leftAccessory = leftAccessory;
    }

    public int getHeaderBackground() {
        return AppUtils.parseColorOrDefault(headerBackground, Color.parseColor("#00b7e1"));
    }

    /**
     * May return null; getSectionTextSelected and getSectionTextUnselected guard against that, and
     * other callers must too.
     */
    public Fonts getFonts() {
        return fonts;
    }


    /**
     * Each getter returns the configured FontShort or a fresh default; the two-argument defaults
     * set no size, while the subtitle and sponsor type header defaults pass 14.
     */
    public class Fonts implements Serializable {
        @Expose
        private FontShort headerTitleFont;
        @Expose
        private FontShort sectionIndicatorFont;
        @Expose
        private FontShort sponsorTypeHeaderFont;
        @Expose
        private FontShort sponsorNameFont;
        @Expose
        private FontShort subtitleFont;

        public FontShort getHeaderTitleFont() {
            if (headerTitleFont != null)
                return headerTitleFont;
            else
                return new FontShort("Lato-Light", "000000");
        }

        public FontShort getSponsorNameFont() {
            if (sponsorNameFont != null)
                return sponsorNameFont;
            else
                return new FontShort("Lato-Light", "000000");
        }

        public FontShort getSubtitleFont() {
            if (subtitleFont != null)
                return subtitleFont;
            else
                return new FontShort("Lato-Light", "000000", 14);
        }

        public FontShort getSectionIndicatorFont() {
            if (sectionIndicatorFont != null)
                return sectionIndicatorFont;
            else
                return new FontShort("Lato-Light", "cccccc");
        }

        public FontShort getSponsorTypeHeaderFont() {
            if (sponsorTypeHeaderFont != null)
                return sponsorTypeHeaderFont;
            else
                return new FontShort("Lato-Light", "31708f", 14);
        }
    }
}
