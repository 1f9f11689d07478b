/*
 * Describes a text style as a font name, colors, a size and optional text, built from the
 * constructors plus chainable setters that each return this. The color getters turn the stored
 * strings into color ints through AppUtils.parseColorOrDefault, each with its own fallback. The
 * size starts at 14 unless a constructor or setSize changes it.
 */
package com.zensanor.data.models.retrofitted.objects;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

public class FontShort implements Serializable {

    @Expose
    private String font;

    @Expose
    private String color;

    @Expose
    private String inactiveColor;

    @Expose
    private String backgroundColor;

    @Expose
    private String text;

    @Expose
    private String textColor;

    /**
     * Private, so code outside this class must pass at least a font and a color to create one.
     */
    private FontShort() {
    }

    public FontShort(String font, String color) {
        this.font = font;
        this.color = color;
    }

    /**
     * The size field's initializer of 14 runs before this constructor body, even though the field
     * is declared further down, so the size passed here replaces it.
     */
    public FontShort(String font, String color, int size) {
        this.font = font;
        this.color = color;
        this.size = size;
    }

    public FontShort(String font, String color, String inactiveColor, int size) {
        this.font = font;
        this.color = color;
        this.inactiveColor = inactiveColor;
        this.size = size;
    }

    public String getFont() {
        return font != null ? font : "HelveticaNeue";
    }

    public int getFontColor() {
        // A non-empty textColor wins over color; for example, textColor "" with color "#333333"
        // falls through to "#333333".
        String actualColor = textColor != null && !textColor.isEmpty() ? textColor : color;
        return AppUtils.parseColorOrDefault(actualColor, Color.BLACK);
    }

    public String getColor() {
        return color;
    }

    public String getInactiveColor() {
        return inactiveColor;
    }

    public int getInactiveFontFolor() {
        return AppUtils.parseColorOrDefault(inactiveColor, Color.parseColor("#A0A0A0"));
    }

    public int getBackgroundColor() {
        // The fallback -1 is the int for fully opaque white (0xFFFFFFFF), the same value as
        // Color.WHITE.
        return AppUtils.parseColorOrDefault(backgroundColor, -1);
    }

    @Expose
    private int size = 14;

    public String getText() {
        return text != null ? text : "";
    }

    public FontShort setTextColor(String textColor) {
        this.textColor = textColor;
        return this;
    }

    public FontShort setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public FontShort setSize(int size) {
        this.size = size;
        return this;
    }

    public FontShort setText(String text) {
        this.text = text;
        return this;
    }

    public int getSize() {
        return size;
    }
}
