/*
 * Holds the attendee-list page styling and behaviour options read from config JSON through Gson
 * field annotations, and turns them into Android values for the UI. Raw hex strings become color
 * ints on every getter call through AppUtils.parseColorOrDefault, with a fixed fallback for each
 * getter. Font getters reach through the nested Fonts object to each FontShort entry. The nested
 * Filter groups the search-filter settings and supplies a built-in FontShort for each of its four
 * fonts, and the outer getter substitutes an empty Filter when that section is absent.
 */
package com.zensanor.data.models.retrofitted.config.nodes;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.objects.FontShort;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

public class AttendeePageConfig implements Serializable {
    @Expose
    private String attendeeTitleHeaderBackground;

    @Expose
    private String attendeeTitleTextColor;

    @Expose
    private String sectionSelectionBackground;

    @Expose
    private String sectionFillSelected;

    @Expose
    private String sectionFillUnselected;

    @Expose
    private String sectionTextSelected;

    @Expose
    private String sectionTextUnselected;

    @Expose
    private String ellipsisColor;

    @Expose
    private String ellipsisFillColor;

    @Expose
    private String ellipsisBorderColor;

    @Expose
    private String clearButtonBackground;

    /**
     * Not replaced when absent: every font getter below dereferences this object and the chosen
     * entry directly, so the JSON must carry fonts and each entry that is read, or a
     * NullPointerException is thrown.
     */
    @Expose
    private Fonts fonts;

    @Expose
    private Filter filter;

    /**
     * Primitive flags read false when the key is missing, so the dropdown actions stay enabled
     * unless the config turns them off.
     */
    @Expose
    private boolean disableDropdownFavorite;

    @Expose
    private boolean disableDropdownDirectMessage;

    @Expose
    private boolean disableDropdownGroupMessage;


    /**
     * When the section is missing, this builds a fresh Filter on each call and does not store it.
     * Its hide flags then read false and its font getters return their built-in FontShort values,
     * and any change made to the returned object is not kept.
     */
    public Filter getFilterConfig (){
        return filter != null ? filter : new Filter();
    }

    /**
     * May return null; unlike getFilterConfig, no substitute object is created here.
     */
    public Fonts getFonts() {
        return fonts;
    }

    public boolean isDropdownFavoriteDisabled() {
        return disableDropdownFavorite;
    }

    public boolean isDropdownDirectMessageDisabled() {
        return disableDropdownDirectMessage;
    }

    public boolean isDropdownGroupMessageDisabled() {
        return disableDropdownGroupMessage;
    }

    /**
     * Parsed again on each call and never cached, so a change to the raw field shows up on the
     * next read.
     */
    public int getAttendeeTitleHeaderBackground() {
        return AppUtils.parseColorOrDefault(attendeeTitleHeaderBackground,Color.parseColor("#00b7e1"));
    }

    public String getAttendeeTitleHeaderFont(){return fonts.attendeeHeaderTitleFont.getFont();}

    public int getAttendeeTitleHeaderFontSize(){return fonts.attendeeHeaderTitleFont.getSize();}

    public String getAttendeeNameFont() {
        return fonts.attendeeNameFont.getFont();
    }

    public String getAttendeeCompanyFont() {
        return fonts.attendeeCompanyFont.getFont();
    }

    public String getAttendeeTitleFont() {
        return fonts.attendeeTitleFont.getFont();
    }

    /**
     * The color string comes from the FontShort entry, with Color.BLACK as the fallback; the
     * company and title getters below follow the same shape.
     */
    public int getAttendeeNameFontColor() {
        return AppUtils.parseColorOrDefault(fonts.attendeeNameFont.getColor(),Color.BLACK);
    }

    public int getAttendeeCompanyFontColor() {
        return AppUtils.parseColorOrDefault(fonts.attendeeCompanyFont.getColor(),Color.BLACK);
    }

    public int getAttendeeTitleFontColor() {
        return AppUtils.parseColorOrDefault(fonts.attendeeTitleFont.getColor(),Color.BLACK);
    }

    public int getAttendeeNameFontSize() {
        return fonts.attendeeNameFont.getSize();
    }

    public int getAttendeeCompanyFontSize() {
        return fonts.attendeeCompanyFont.getSize();
    }

    public int getAttendeeTitleFontSize() {
        return fonts.attendeeTitleFont.getSize();
    }

    /**
     * No color or size getter exists for this entry, and sectionIndicatorFont must be present in
     * fonts.
     */
    public String getSectionIndicatorFont() {return fonts.sectionIndicatorFont.getFont();}

    public int getAttendeeTitleTextColor() {
        return AppUtils.parseColorOrDefault(attendeeTitleTextColor, Color.WHITE);
    }

    public int getSectionSelectionBackground() {

        return AppUtils.parseColorOrDefault(sectionSelectionBackground, Color.WHITE);
    }

    /**
     * Selected and unselected section states each have a fill and a text color. The selected pair
     * falls back to a #00b7e1 fill with white text, and the unselected pair falls back to a white
     * fill with black text.
     */
    public int getSectionFillSelected() {

        return AppUtils.parseColorOrDefault(sectionFillSelected, Color.parseColor("#00b7e1"));
    }

    public int getSectionTextSelected() {

        return AppUtils.parseColorOrDefault(sectionTextSelected,Color.WHITE);
    }

    public int getSectionFillUnselected() {

        return AppUtils.parseColorOrDefault(sectionFillUnselected,Color.WHITE);
    }

    public int getSectionTextUnselected() {

        return AppUtils.parseColorOrDefault(sectionTextUnselected,Color.BLACK);
    }

    /**
     * With nothing configured, the ellipsis is a white glyph on a #00b7e1 fill with a #00b7e1
     * border.
     */
    public int getEllipsisColor() {
        return AppUtils.parseColorOrDefault(ellipsisColor,Color.WHITE);
    }

    public int getEllipsisFillColor() {
        return AppUtils.parseColorOrDefault(ellipsisFillColor, Color.parseColor("#00b7e1"));
    }

    public int getEllipsisBorderColor() {
        return AppUtils.parseColorOrDefault(ellipsisBorderColor, Color.parseColor("#00b7e1"));
    }

    public int getClearButtonBackground() {
        return AppUtils.parseColorOrDefault(clearButtonBackground, Color.parseColor("#cccccc"));
    }

    /**
     * Plain holder for the per-element FontShort entries. Its getters do no null substitution, and
     * the outer class reads its fields directly rather than through these getters.
     */
    class Fonts implements Serializable {

        @Expose
        private FontShort attendeeHeaderTitleFont;

        @Expose
        private FontShort attendeeNameFont;

        @Expose
        private FontShort attendeeCompanyFont;

        @Expose
        private FontShort attendeeTitleFont;

        @Expose
        private FontShort sectionIndicatorFont;

        @Expose
        private FontShort clearButtonFont;

        private Fonts() {}

        public FontShort getAttendeeHeaderTitleFont() {
            return attendeeHeaderTitleFont;
        }

        public FontShort getAttendeeNameFont() {
            return attendeeNameFont;
        }

        public FontShort getAttendeeCompanyFont() {
            return attendeeCompanyFont;
        }

        public FontShort getAttendeeTitleFont() {
            return attendeeTitleFont;
        }
        public FontShort getClearButtonFont() {
            return clearButtonFont;
        }

        public FontShort getSectionIndicatorFont() {return sectionIndicatorFont;}
    }

    /**
     * Search-filter settings. Each font getter returns the configured FontShort or, when that is
     * null, a new fallback built on that call, so fallback objects are never shared between calls.
     */
    public class Filter implements Serializable{

        @Expose
        private FontShort applyButton;

        /**
         * Example: with no applyButton, the result uses HelveticaNeue, color ffffff and size 16,
         * with text "Filter" and background 004E7C set through chained setters; the result of the
         * chain is what gets returned.
         */
        public FontShort getApplyButton() {
            return applyButton != null ? applyButton : new FontShort("HelveticaNeue","ffffff",16)
                    .setText("Filter").setBackgroundColor("004E7C");
        }

        @Expose
        private FontShort filterFieldFont;
        public FontShort getFilterFieldFont() {
            return filterFieldFont != null ? filterFieldFont : new FontShort("HelveticaNeue","000000",13);
        }
        @Expose
        private FontShort filterHeader;
        /**
         * The header fallback carries its own text, "Search Attendees", at size 20. The field and
         * label fallbacks share HelveticaNeue, 000000 and size 13.
         */
        public FontShort getFilterHeader() {
            return filterHeader != null ? filterHeader : new FontShort("HelveticaNeue","000000",20).setText("Search Attendees");
        }
        @Expose
        private FontShort filterLabels;
        public FontShort getFilterLabels() {
            return filterLabels != null ? filterLabels : new FontShort("HelveticaNeue","000000",13);
        }

        /**
         * The hide flags read false when absent, so the first name, last name, job title and
         * company fields show unless the config sets them.
         */
        @Expose
        private boolean hideFirstName;

        @Expose
        private boolean hideLastName;

        @Expose
        private boolean hideJobTitle;

        @Expose
        private boolean hideCompany;

        public boolean shouldHideLastName() {
            return hideLastName;
        }

        public boolean shouldHideFirstName() {
            return hideFirstName;
        }

        public boolean shouldHideJobTitle() {
            return hideJobTitle;
        }

        public boolean shouldHideCompany() {
            return hideCompany;
        }
    }
}
