/*
 * Holds the settings for one map page with filters, which Gson reads through the @Expose fields
 * and most of which also have setters. Each color getter passes the stored string and a fixed
 * fallback to AppUtils.parseColorOrDefault and returns an int color. The text, icon and fonts
 * getters substitute defaults when their field is null. Setters store raw values, so parsing
 * happens again at every read.
 */
package com.zensanor.data.models.retrofitted.config.nodes.maps.nodes;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.objects.FontShort;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

public class MapPageConfig implements Serializable
{
    @Expose
    private String filterText;

    @Expose
    private String headerBackgroundColor;

    @Expose
    private String filterHeaderBackgroundColor;

    @Expose
    private String filterBackgroundColor;

    @Expose
    private String filterGrabBarColor;

    @Expose
    private String listChildBackgroundColor;

    @Expose
    private String listParentBackgroundColor;

    @Expose
    private String backgroundColor;

    @Expose
    private String mapBackgroundColor;

    @Expose
    private Fonts fonts;

    @Expose
    private boolean showFilter;

    @Expose
    private String pinIcon;

    public String getFilterText() {
        // Only null is checked, so a null filter text yields "MAP FILTERS" while an empty string
        // is returned as it is.
        return filterText != null ? filterText : "MAP FILTERS";
    }
    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }
    public int getFilterHeaderBackgroundColor() {
        // The filter header, filter body and grab bar colors have no setters, so they change only
        // through deserialization.
        return AppUtils.parseColorOrDefault(filterHeaderBackgroundColor, Color.parseColor("#FFFFFF"));
    }
    public int getFilterBackgroundColor() {
        return AppUtils.parseColorOrDefault(filterBackgroundColor, Color.parseColor("#FFFFFF"));
    }
    public int getFilterGrabBarColor() {
        return AppUtils.parseColorOrDefault(filterGrabBarColor, Color.parseColor("#aaaaaa"));
    }
    public int getHeaderBackgroundColor() {
        return AppUtils.parseColorOrDefault(headerBackgroundColor, Color.parseColor("#682874"));
    }
    public void setHeaderBackgroundColor(String headerBackgroundColor) {
        this.headerBackgroundColor = headerBackgroundColor;
    }
    public int getListChildBackgroundColor() {
        return AppUtils.parseColorOrDefault(listChildBackgroundColor, Color.parseColor("#ffffff"));
    }
    public void setListChildBackgroundColor(String listChildBackgroundColor) {
        this.listChildBackgroundColor = listChildBackgroundColor;
    }
    public int getListParentBackgroundColor() {
        // Parent list rows, the page background and the map background share one fallback string,
        // while child rows fall back to a different one.
        return AppUtils.parseColorOrDefault(listParentBackgroundColor, Color.parseColor("#efefef"));
    }
    public void setListParentBackgroundColor(String listParentBackgroundColor) {
        this.listParentBackgroundColor = listParentBackgroundColor;
    }
    public int getBackgroundColor() {
        return AppUtils.parseColorOrDefault(backgroundColor, Color.parseColor("#efefef"));
    }
    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
    public int getMapBackgroundColor() {
        return AppUtils.parseColorOrDefault(mapBackgroundColor, Color.parseColor("#efefef"));
    }
    public void setMapBackgroundColor(String mapBackgroundColor) {
        this.mapBackgroundColor = mapBackgroundColor;
    }
    public String getPinIcon() {
        // A null pinIcon falls back to a fixed icon name string, and an empty string is returned
        // as it is.
        return pinIcon != null ? pinIcon : "fa-map-marker-alt";
    }
    public void setPinIcon(String pinIcon) {
        this.pinIcon = pinIcon;
    }
    public boolean isShowFilter() {
        // This stays false unless the config or setShowFilter sets it, because a boolean the
        // config leaves out keeps Java's default.
        return showFilter;
    }
    public void setShowFilter(boolean showFilter) {
        this.showFilter = showFilter;
    }

    public Fonts getFonts() {
        // A missing fonts block yields a fresh Fonts on each call, and all of its getters return
        // defaults; calling setFonts(null) brings this case back.
        return fonts != null ? fonts : new Fonts();
    }
    public void setFonts(Fonts fonts) {
        this.fonts = fonts;
    }

    public class Fonts implements Serializable {
        /**
         * Each getter below returns its deserialized FontShort or, when that is null, a newly
         * built default, so these getters never return null.
         */
        @Expose
        private FontShort header, filterLabel, pinIconFont, parentListItem, childListItem;

        public FontShort getHeader() {
            return header != null ? header : new FontShort("Lato-Light", "ffffff", 24);
        }
        public FontShort getFilterLabel() {
            return filterLabel != null ? filterLabel : new FontShort("Lato-Regular", "000000", 14);
        }
        public FontShort getPinIconFont() {
            return pinIconFont != null ? pinIconFont : new FontShort("FontAwesome5ProLight", "cccccc", 20);
        }
        public FontShort getParentListItem() {
            return parentListItem != null ? parentListItem : new FontShort("Lato-Regular", "000000", 12);
        }
        public FontShort getChildListItem() {
            return childListItem != null ? childListItem : new FontShort("Lato-Regular", "000000", 12);
        }
    }
}
