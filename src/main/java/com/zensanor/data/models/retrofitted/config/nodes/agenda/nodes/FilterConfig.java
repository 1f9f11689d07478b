/*
 * Holds the agenda filter screen settings: four flags that choose which filters appear, a font for
 * filter labels, and four optional nested styles. The styles cover the tag list, the apply button,
 * the header and the clear button. The flags default to false and have setters, so code can turn a
 * filter on or off after loading. The nested style getters return the stored object, or null when
 * the JSON omits it. Each style's own getters fill in colors, fonts and texts with defaults, but
 * their size getters have none and return 0 when the key is missing.
 */
package com.zensanor.data.models.retrofitted.config.nodes.agenda.nodes;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.objects.FontShort;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

public class FilterConfig implements Serializable {

    /**
     * Plain boolean fields start as false, so a filter stays hidden unless the JSON sets its key
     * to true or a setter is called.
     */
    @Expose
    private boolean showTagFilter;
    @Expose
    private boolean showDateFilter;
    @Expose
    private boolean showPersonalAgendaToggle;
    @Expose
    private boolean showTrackFilter;
    @Expose
    private TagsList tagsList;

    /**
     * Returns null when no tagsList was deserialized; the same holds for getClearFilterButton,
     * getFilterHeader and getApplyButton.
     */
    public TagsList getTagsList(){
        return tagsList;
    }

    /**
     * While filterLabels is unset, each call builds a new default FontShort, so two calls do not
     * return the same instance.
     */
    public FontShort getFilterLabels() {
        if(filterLabels != null)
            return filterLabels;
        return new FontShort("Lato-Regular", "000000", 14);
    }

    @Expose
    private FontShort filterLabels;

    public ClearFilterButton getClearFilterButton() {
        return clearFilterButton;
    }

    @Expose
    private ClearFilterButton clearFilterButton;

    public FilterHeader getFilterHeader() {
        return filterHeader;
    }

    @Expose
    private FilterHeader filterHeader;

    public ApplyButton getApplyButton() {
        return applyButton;
    }

    @Expose
    private ApplyButton applyButton;

    public boolean isShowTagFilter() {
        return showTagFilter;
    }

    public void setShowTagFilter(boolean showTagFilter) {
        this.showTagFilter = showTagFilter;
    }

    public boolean isShowDateFilter() {
        return showDateFilter;
    }

    public void setShowDateFilter(boolean showDateFilter) {
        this.showDateFilter = showDateFilter;
    }

    public boolean isShowPersonalAgendaToggle() {
        return showPersonalAgendaToggle;
    }

    public void setShowPersonalAgendaToggle(boolean showPersonalAgendaToggle) {
        this.showPersonalAgendaToggle = showPersonalAgendaToggle;
    }

    public boolean isShowTrackFilter() {
        return showTrackFilter;
    }

    public void setShowTrackFilter(boolean showTrackFilter) {
        this.showTrackFilter = showTrackFilter;
    }

    /**
     * A non-static inner class, so each instance refers to its enclosing FilterConfig. It holds
     * text and background colors for tags in their normal and active states, plus the tag font
     * name and size.
     */
    public class TagsList implements Serializable {
        @Expose
        private String color; //font color of unselected tag
        @Expose
        private String activeColor; //font color of active tag
        @Expose
        private String backgroundColor;
        @Expose
        private String activebackgroundColor;

        @Expose
        private String font;
        /**
         * An int, so a missing key leaves 0, and getSize returns it as is; the size fields of the
         * other style classes behave the same.
         */
        @Expose
        private int size;

        public int getFontColor(){
            return  AppUtils.parseColorOrDefault(color, android.graphics.Color.BLACK);

        }

        public int getActiveFontColor(){
            return  AppUtils.parseColorOrDefault(activeColor, android.graphics.Color.BLACK);
        }

        public int getBackgroundColor(){
            return  AppUtils.parseColorOrDefault(backgroundColor, android.graphics.Color.parseColor("#ffffff"));
        }

        public int getActivebackgroundColor(){
            return  AppUtils.parseColorOrDefault(activebackgroundColor, android.graphics.Color.parseColor("#F36541"));
        }

        public String getFont() {
            if(font != null)
                return font;
            return "Lato-Regular";
        }

        public int getSize() {
            return size;
        }
    }

    /**
     * Apply button style. The defaults are black text, a fixed hex background, the text FILTER and
     * the font Lato-Regular.
     */
    public class ApplyButton implements Serializable {

        @Expose
        private String textColor;
        @Expose
        private String backgroundColor;
        @Expose
        private int size;
        @Expose
        private String font;
        @Expose
        private String text;


        public int getTextColor(){
            return  AppUtils.parseColorOrDefault(textColor, android.graphics.Color.BLACK);
        }

        public int getBackgroundColor(){
            return  AppUtils.parseColorOrDefault(backgroundColor, android.graphics.Color.parseColor("#00b7e1"));
        }

        public String getText() {
            if(text != null)
                return text;
            return "FILTER";
        }

        public String getFont() {
            if(font != null)
                return font;
            return "Lato-Regular";
        }

        public int getSize() {
            return size;
        }
    }

    /**
     * Header style. The defaults are black text, the text Filter Agenda and the font Lato-Regular,
     * and the size stays 0 unless set.
     */
    public class FilterHeader implements Serializable {
        @Expose
        private String text;

        @Expose
        private String font;
        @Expose
        private int size;
        @Expose
        private String color;

        public int getTextColor(){
            return  AppUtils.parseColorOrDefault(color, android.graphics.Color.BLACK);
        }


        public String getText() {
            if(text != null)
                return text;
            return "Filter Agenda";
        }

        public String getFont() {
            if(font != null)
                return font;
            return "Lato-Regular";
        }

        public int getSize() {
            return size;
        }
    }

    /**
     * Clear button style. Its text color comes from the color key, not textColor as in
     * ApplyButton, so the two buttons need different JSON key names for the same setting.
     */
    public class ClearFilterButton implements Serializable {
        @Expose
        private String color;
        @Expose
        private String backgroundColor;
        @Expose
        private int size;
        @Expose
        private String font;
        @Expose
        private String text;

        public int getTextColor(){
            return  AppUtils.parseColorOrDefault(color, android.graphics.Color.BLACK);
        }

        public int getBackgroundColor(){
            return  AppUtils.parseColorOrDefault(backgroundColor, android.graphics.Color.parseColor("#cccccc"));
        }

        public String getText() {
            if(text != null)
                return text;
            return "CLEAR";
        }

        public String getFont() {
            if(font != null)
                return font;
            return "Lato-Regular";
        }

        public int getSize() {
            return size;
        }
    }




}
