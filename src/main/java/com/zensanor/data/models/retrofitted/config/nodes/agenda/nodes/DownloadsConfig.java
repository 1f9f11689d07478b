/*
 * Holds the look of a downloads list: the asset background color, an info text, title and subtitle
 * fonts, and an optional accessory style. The accessory's icon and font are read through wrapper
 * getters. Most getters fall back to literal defaults when a field is absent. The accessory's font
 * family number has no @Expose; AccessoryStyle.getIcon computes it from the font name and stores
 * it. So getIcon, or getAccessoryIcon, must run before getAccessoryFontFamily or getFontFamily
 * return anything but the int default 0.
 */
package com.zensanor.data.models.retrofitted.config.nodes.agenda.nodes;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.objects.FontShort;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

public class DownloadsConfig implements Serializable{
    @Expose
    private String assetBgColor;
    @Expose
    private String infoText;
    @Expose
    private FontShort infoTextFont;
    @Expose
    private FontShort titleFont;
    @Expose
    private FontShort subtitleFont;
    @Expose
    private AccessoryStyle accessory;

    public int getAssetBgColor(){
        return AppUtils.parseColorOrDefault(assetBgColor, Color.WHITE);
    }

    /**
     * An absent info text becomes an empty string, never null.
     */
    public String getInfoText() {
        if(infoText != null)
            return infoText;
        return "";
    }

    public FontShort getInfoTextFont() {
        if(infoTextFont != null)
            return infoTextFont;
        return new FontShort("Lato-Light", "000000", 14);
    }

    public FontShort getTitleFont() {
        if(titleFont != null)
            return titleFont;
        return new FontShort("Lato-Regular", "000000", 14);
    }

    public FontShort getSubtitleFont() {
        if(subtitleFont != null)
            return subtitleFont;
        return new FontShort("Lato-Light", "000000", 12);
    }

    public AccessoryStyle getAccessory(){
        return this.accessory;
    }

    /**
     * Returns 0, which is fully transparent, when there is no accessory. The accessory font
     * getters below do not guard null and will throw.
     */
    public int getAccessoryBackgroundColor(){
        if(accessory == null)
            return 0;
        return accessory.getBackgroundColor();
    }

    /**
     * getIcon yields an empty string for a null icon, so a missing accessory, a missing icon and
     * an empty icon all fall back to the default icon name. The call also refreshes the
     * accessory's fontFamily as a side effect.
     */
    public String getAccessoryIcon(){
        if(accessory == null || accessory.getIcon().isEmpty())
            return "fa-cloud-download";

        return accessory.getIcon();
    }

    public int getAccessoryFontFamily(){
        return accessory.fontFamily;
    }

    public FontShort getAccessoryFont(){
        return accessory.getFont();
    }

    public class AccessoryStyle implements Serializable {

        @Expose
        private FontShort font;
        @Expose
        private String backgroundColor;
        private int fontFamily;
        @Expose
        private String icon;

        public int getBackgroundColor() {
            return AppUtils.parseColorOrDefault(backgroundColor, Color.TRANSPARENT);
        }

        public int getFontFamily(){
            return fontFamily;
        }

        // Derives the icon font family from the configured font name
        public String getIcon(){
            // Example: a font named fontawesome5proregular matches the second test ignoring case
            // and stores 3. With no font configured, getFont's default FontAwesome5ProLight stores
            // 1, and any unlisted name stores -1. When font is null, each of the up to five
            // getFont calls builds a new default.
            if (getFont().getFont().equalsIgnoreCase("FontAwesome5ProSolid"))
                fontFamily = 0;
            else if (getFont().getFont().equalsIgnoreCase("FontAwesome5ProRegular"))
                fontFamily = 3;
            else if (getFont().getFont().equalsIgnoreCase("FontAwesome5ProBrands"))
                fontFamily = 4;
            else if (getFont().getFont().equalsIgnoreCase("FontAwesome5ProWeb"))
                fontFamily = 2;
            else if (getFont().getFont().equalsIgnoreCase("FontAwesome5ProLight"))
                fontFamily = 1;
            else
                fontFamily = -1;

            if (this.icon != null)
                return this.icon;
            return "";
        }

        public FontShort getFont(){
            if(font != null)
                return font;

            return new FontShort("FontAwesome5ProLight", "000000", 20);
        }
    }


}
