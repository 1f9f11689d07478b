/*
 * Holds one menu entry's display data: icon, Font Awesome name, title, colors, content type and
 * web URL, plus an int type and a last-refresh time. Getters turn null text into "" (or a fixed
 * content type) so views can bind without null checks. The icon color string is resolved to an int
 * through AppUtils, with white as the fallback. The public glideConfig field is an observable that
 * binding layouts can watch for image scaling changes.
 */
package com.zensanor.data.models.navigation;

import android.graphics.Color;

import androidx.databinding.ObservableField;

import com.google.gson.annotations.Expose;
import com.zensanor.utils.AppUtils;
import com.zensanor.utils.binding.glide.GlideConfig;

import java.io.Serializable;
import java.util.Date;

public class NavigationItem implements Serializable {
    /**
     * Values of the same int kind as type; nothing in this class compares against them.
     */
    public static final int SIDE = 0;
    public static final int HOME = 1;
    /**
     * Starts at CENTER_INSIDE; because it is final and observable, callers change its value with
     * set() rather than replacing the field.
     */
    public final ObservableField<GlideConfig> glideConfig = new ObservableField<>(GlideConfig.CENTER_INSIDE);
    private String key = "";
    @Expose
    private String icon;
    @Expose
    private String contentType;
    @Expose
    private String title;
    @Expose
    private String backgroundColor;
    @Expose
    private String webviewURL;
    private int type;
    @Expose
    private String fontAwesome;
    /**
     * Six hex digits with no leading #; getIconColorValue hands this text to
     * AppUtils.parseColorOrDefault.
     */
    @Expose
    private String iconColor = "ffffff";
    @Expose
    private String topBarColor;
    private Date lastRefresh = null;
    private int fontColor = Color.BLACK;

    /**
     * Parameter order differs from field order: backgroundHex goes to backgroundColor and
     * fontAwesomeString to fontAwesome. The key, iconColor, topBarColor, lastRefresh and fontColor
     * fields keep their defaults.
     */
    public NavigationItem(String icon, String backgroundHex, String fontAwesomeString, String title, String contentType,
                          String webviewURL, int type) {
        this.icon = icon;
        this.contentType = contentType;
        this.title = title;
        this.backgroundColor = backgroundHex;
        this.webviewURL = webviewURL;
        this.type = type;
        this.fontAwesome = fontAwesomeString;
    }

    public String getTopBarColor() {
        return topBarColor;
    }

    public void setTopBarColor(String topBarColor) {
        this.topBarColor = topBarColor;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getFontAwesome() {
        try {
            if (fontAwesome != null && !fontAwesome.isEmpty()) {
                // Case-insensitive match of the first three characters, so "fa-home" and "FA-home"
                // both yield "home", while "home" is returned as is; a string shorter than three
                // characters simply fails the match.
                if (fontAwesome.regionMatches(true, 0, "fa-", 0, 3))
                    return fontAwesome.substring(3); //strip the fa- prefix
                else return fontAwesome; //complete icon without fa- prefix
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return "";
    }

    public void setFontAwesome(String fontAwesome) {
        this.fontAwesome = fontAwesome;
    }

    public String getContentType() {
        return contentType != null ? contentType : "MTPContentTypeWebView";
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getTitle() {
        return title != null ? title : "";
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBackgroundColor() {
        return backgroundColor != null ? backgroundColor : "";
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getWebviewURL() {
        return webviewURL != null ? webviewURL : "";
    }

    public void setWebviewURL(String webviewURL) {
        this.webviewURL = webviewURL;
    }

    public Date getLastRefresh() {
        return lastRefresh;
    }

    public void setLastRefresh(Date lastRefresh) {
        this.lastRefresh = lastRefresh;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFontColor() {
        return this.fontColor;
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }

    public int getIconColorValue() {
        return AppUtils.parseColorOrDefault(iconColor, Color.WHITE);
    }

    public String getIconColor() {
        return iconColor;
    }

    public void setIconColor(String iconColor) {
        this.iconColor = iconColor;
    }
}
