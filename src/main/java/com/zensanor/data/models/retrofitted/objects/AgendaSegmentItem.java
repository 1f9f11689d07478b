/*
 * Describes one agenda segment item as read from JSON through Gson's @Expose fields: ids, a
 * position, icon and footer text with their fonts, and active and inactive colours. Colour strings
 * are kept raw, and most also have a getter ending in Value that parses them into an Android
 * colour int through AppUtils.parseColorOrDefault with a fixed default. A selection flag, not
 * exposed to Gson, records UI state on the same object.
 */
package com.zensanor.data.models.retrofitted.objects;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

public class AgendaSegmentItem implements Serializable {

    /**
     * The int fields stay 0 when the JSON omits them, so a missing value cannot be told apart from
     * an explicit zero.
     */
    @Expose
    private int segmentID;
    @Expose
    private int contentID;
    @Expose
    private int iconFontSize;
    @Expose
    private int footerFontSize;
    @Expose
    private int position;
    @Expose
    private String iconFontName;
    @Expose
    private String icon;
    @Expose
    private String activeIconFontColor;
    @Expose
    private String inactiveIconFontColor;
    @Expose
    private String footer;
    @Expose
    private String footerFontName;
    @Expose
    private String activeFooterFontColor;
    @Expose
    private String inactiveFooterFontColor;
    @Expose
    private String activeBgColor;
    @Expose
    private String inactiveBgColor;
    @Expose
    private String segmentType;
    @Expose
    private String bgImage;
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getSegmentID() {
        return segmentID;
    }

    public void setSegmentID(int segmentID) {
        this.segmentID = segmentID;
    }

    public int getContentID() {
        return contentID;
    }

    public void setContentID(int contentID) {
        this.contentID = contentID;
    }

    public int getIconFontSize() {
        return iconFontSize;
    }

    public void setIconFontSize(int iconFontSize) {
        this.iconFontSize = iconFontSize;
    }

    public int getFooterFontSize() {
        return footerFontSize;
    }

    public void setFooterFontSize(int footerFontSize) {
        this.footerFontSize = footerFontSize;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getIconFontName() {
        return iconFontName;
    }

    public void setIconFontName(String iconFontName) {
        this.iconFontName = iconFontName;
    }

    /**
     * The icon colours have no parsed variant, so callers get the raw strings here and in
     * getInactiveIconFontColor and must turn them into colours themselves.
     */
    public String getActiveIconFontColor() {
        return activeIconFontColor;
    }

    public void setActiveIconFontColor(String activeIconFontColor) {
        this.activeIconFontColor = activeIconFontColor;
    }

    public String getInactiveIconFontColor() {
        return inactiveIconFontColor;
    }

    public void setInactiveIconFontColor(String inactiveIconFontColor) {
        this.inactiveIconFontColor = inactiveIconFontColor;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getFooterFontName() {
        // Falls back to Lato-Regular for null or empty, e.g. after setFooterFontName("") this
        // returns "Lato-Regular"; a string of spaces is returned as is because only isEmpty is
        // checked.
        return footerFontName != null  && !footerFontName.isEmpty() ? footerFontName : "Lato-Regular";
    }

    public void setFooterFontName(String footerFontName) {
        this.footerFontName = footerFontName;
    }

    public String getActiveFooterFontColor() {
        return activeFooterFontColor;
    }

    public int getActiveFooterFontColorValue() {
        // Color.BLACK is the default here and in the inactive footer getter, so both states share
        // one colour unless the config sets them.
        return AppUtils.parseColorOrDefault(activeFooterFontColor, Color.BLACK);
    }

    public void setActiveFooterFontColor(String activeFooterFontColor) {
        this.activeFooterFontColor = activeFooterFontColor;
    }

    public String getInactiveFooterFontColor() {
        return inactiveFooterFontColor;
    }

    public int getInactiveFooterFontColorValue() {
        return AppUtils.parseColorOrDefault(inactiveFooterFontColor, Color.BLACK);
    }

    public void setInactiveFooterFontColor(String inactiveFooterFontColor) {
        this.inactiveFooterFontColor = inactiveFooterFontColor;
    }

    public String getActiveBgColor() {
        return activeBgColor;
    }

    public int getActiveBgColorValue() {
        // The active background defaults to Color.BLUE and the inactive one to Color.WHITE, so an
        // item with no configured colours still looks different when selected.
        return AppUtils.parseColorOrDefault(activeBgColor, Color.BLUE);
    }

    public void setActiveBgColor(String activeBgColor) {
        this.activeBgColor = activeBgColor;
    }

    public String getInactiveBgColor() {
        return inactiveBgColor;
    }

    public int getInactiveBgColorValue() {
        return AppUtils.parseColorOrDefault(inactiveBgColor, Color.WHITE);
    }

    public void setInactiveBgColor(String inactiveBgColor) {
        this.inactiveBgColor = inactiveBgColor;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSegmentType() {
        return segmentType;
    }

    public void setSegmentType(String segmentType) {
        this.segmentType = segmentType;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }
}
