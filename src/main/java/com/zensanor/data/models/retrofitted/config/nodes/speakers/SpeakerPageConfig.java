/*
 * Holds the speaker list page settings, which Gson fills from the @Expose fields, and resolves
 * them into colors and fonts for the page. Color getters pass raw strings and fixed fallbacks to
 * AppUtils.parseColorOrDefault. Three of them read their color from a font in the nested Fonts
 * block rather than from a field of their own. The font getters on the outer class apply defaults
 * only when the whole Fonts block is missing. Inside Fonts only two fonts have defaults, so the
 * others and the header title font can come back null.
 */
package com.zensanor.data.models.retrofitted.config.nodes.speakers;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.config.nodes.speakers.nodes.SpeakerDetailConfig;
import com.zensanor.data.models.retrofitted.objects.FontShort;
import com.zensanor.data.models.retrofitted.objects.LeftAccessory;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

public class SpeakerPageConfig implements Serializable
{
    @Expose
    private String sectionFillSelected;

    @Expose
    private String sectionFillUnselected;

    @Expose
    private String speakerTypeHeaderBackground;

    @Expose
    private String headerBackground;

    @Expose
    private Fonts fonts;

    @Expose
    private String headerTextColor;

    @Expose
    private String sectionTextUnselected;

    @Expose
    private String sectionTextSelected;

    @Expose
    private boolean showLeftAccessory;

    @Expose
    private LeftAccessory leftAccessory;

    @Expose
    private boolean useNativeDetails;

    @Expose
    private boolean showAlphaSelector;

    @Expose
    private SpeakerDetailConfig details;

    //region Getters

    public SpeakerDetailConfig getSpeakerDetailConfig() {
        // Returns the nested details block as it was deserialized, with no default, so it is null
        // when the config leaves it out.
        return details;
    }
    public boolean isUseNativeDetails() {
        return useNativeDetails;
    }
    public boolean isShowLeftAccessory() {
        return showLeftAccessory;
    }
    /**
     * Reads the section indicator font's color here and its inactive color in the next getter.
     * Fonts.getSectionIndicatorFont never returns null, so only a missing fonts block needs the
     * white or black fallback.
     */
    public int getSectionTextSelected() { return fonts != null ? AppUtils.parseColorOrDefault(fonts.getSectionIndicatorFont().getColor(), Color.WHITE) : Color.WHITE; }
    public int getSectionTextUnselected() { return fonts != null ? AppUtils.parseColorOrDefault(fonts.getSectionIndicatorFont().getInactiveColor(), Color.BLACK) : Color.BLACK; }
    public int getSectionFillSelected() {
        return AppUtils.parseColorOrDefault(sectionFillSelected, Color.parseColor("#682874"));
    }
    public int getSectionFillUnselected() {
        return AppUtils.parseColorOrDefault(sectionFillUnselected, Color.parseColor("#FFFFFF"));
    }
    public LeftAccessory getLeftAccessory() {
        return leftAccessory;
    }
    public void setShowAlphaSelector(boolean showAlphaSelector) { this.showAlphaSelector = showAlphaSelector; }
    public boolean isShowAlphaSelector() { return showAlphaSelector; }
    public int getSpeakerTypeHeaderBackground() { return AppUtils.parseColorOrDefault(this.speakerTypeHeaderBackground, Color.parseColor("#d9edf7")); }
    public void setLeftAccessory(LeftAccessory leftAccessory) { this.leftAccessory = leftAccessory; }
    public int getHeaderBackground() { return AppUtils.parseColorOrDefault(headerBackground, Color.parseColor("#00b7e1")); }
    public int getHeaderTextColor() {
        // getHeaderTitleFont returns null both when fonts is absent and when headerTitleFont was
        // not configured, and both cases fall back to the same white string.
        FontShort headerTitleFont = getHeaderTitleFont();
        return headerTitleFont != null ? AppUtils.parseColorOrDefault(headerTitleFont.getColor(), Color.parseColor("#ffffff")) : Color.parseColor("#ffffff");
    }
    /**
     * Unlike the other getters here, this returns the raw field with no default, so callers must
     * handle null.
     */
    public Fonts getFonts() { return fonts; }
    //endregion

    //region Fonts Getters
    public FontShort getHeaderTitleFont() { return fonts != null ? fonts.getHeaderTitleFont() : null; }
    /**
     * When fonts exists but speakerNameFont is absent, this returns null, because the default
     * applies only when the whole fonts block is missing. The company, title, email and phone
     * getters below behave the same way.
     */
    public FontShort getSpeakerNameFont() { return fonts != null ? fonts.getSpeakerNameFont() : new FontShort("Lato-Light", "000000"); }
    /**
     * The type header and section indicator defaults here match the ones inside Fonts, so the
     * result is the same font whether the whole block or only that entry is missing.
     */
    public FontShort getSpeakerTypeHeaderFont() { return fonts != null ? fonts.getSpeakerTypeHeaderFont() : new FontShort("Lato-Light", "31708f", 14); }
    public FontShort getSpeakerCompanyFont() { return fonts != null ? fonts.getSpeakerCompanyFont() : new FontShort("Lato-LightItalic", "000000"); }
    public FontShort getSpeakerTitleFont() { return fonts != null ? fonts.getSpeakerTitleFont() : new FontShort("Lato-LightItalic", "000000"); }
    public FontShort getSpeakerEmailFont() { return fonts != null ? fonts.getSpeakerEmailFont() : new FontShort("Lato-LightItalic", "000000"); }
    public FontShort getSpeakerPhoneFont() { return fonts != null ? fonts.getSpeakerPhoneFont() : new FontShort("Lato-LightItalic", "000000"); }
    public FontShort getSectionIndicatorFont() { return fonts != null ? fonts.getSectionIndicatorFont() : new FontShort("Lato-Light", "cccccc"); }
    //endregion

    //region Fonts

    class Fonts implements Serializable {

        /**
         * Only the section indicator and speaker type header getters substitute defaults, and the
         * rest return the deserialized value, which is null when absent.
         */
        @Expose
        private FontShort headerTitleFont, speakerNameFont, speakerCompanyFont, speakerTitleFont, speakerEmailFont, speakerPhoneFont, sectionIndicatorFont, speakerTypeHeaderFont;

        FontShort getHeaderTitleFont() {
            return headerTitleFont;
        }
        FontShort getSpeakerNameFont() { return speakerNameFont; }
        FontShort getSpeakerCompanyFont() { return speakerCompanyFont; }
        FontShort getSpeakerTitleFont() { return speakerTitleFont; }
        FontShort getSpeakerEmailFont() { return speakerEmailFont; }
        FontShort getSpeakerPhoneFont() { return speakerPhoneFont; }
        public FontShort getSectionIndicatorFont() { return sectionIndicatorFont != null ? sectionIndicatorFont : new FontShort("Lato-Light", "cccccc"); }
        public FontShort getSpeakerTypeHeaderFont() { return speakerTypeHeaderFont != null ? speakerTypeHeaderFont : new FontShort("Lato-Light", "31708f", 14); }
    }
    //endregion
}
