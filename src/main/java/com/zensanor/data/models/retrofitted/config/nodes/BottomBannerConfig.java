/*
 * Holds the settings for a bottom banner read from config JSON: whether it is shown and stays on,
 * plus its link, text, icon, background color and fonts. Getters replace missing strings with
 * fixed fallbacks, and the nested Fonts supplies a FontShort fallback for each entry.
 */
package com.zensanor.data.models.retrofitted.config.nodes;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.objects.FontShort;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

public class BottomBannerConfig implements Serializable {

    @Expose
    private boolean enabled;

    @Expose
    private Fonts fonts;

    @Expose
    private String url;

    @Expose
    private String text;

    @Expose
    private String bgColor;

    @Expose
    private String icon;

    @Expose
    private boolean alwaysOn;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isAlwaysOn() {
        return alwaysOn;
    }

    public String getUrl() {
        return url != null ? url : "";
    }

    /**
     * Without configured text the banner reads "You are offline", while url and icon fall back to
     * an empty string.
     */
    public String getText() {
        return text != null ? text : "You are offline";
    }

    public int getBgColor() {
        return AppUtils.parseColorOrDefault(bgColor, Color.BLACK);
    }

    public String getIcon() {
        return icon != null ? icon : "";
    }

    /**
     * May return null, so callers must check before asking for textFont or iconFont.
     */
    public Fonts getFonts() {
        return fonts;
    }

    public class Fonts implements Serializable{

        @Expose
        private FontShort textFont;

        public FontShort getTextFont() {
            return textFont != null ? textFont : new FontShort("Lato-Regular","ffffff",11);
        }

        @Expose
        private FontShort iconFont;

        public FontShort getIconFont() {
            // The fallback uses the same argument order as the other fallbacks: name, color,
            // size.
            return iconFont != null ? iconFont : new FontShort("FontAwesome5ProLight","ffffff",11);
        }
    }
}
