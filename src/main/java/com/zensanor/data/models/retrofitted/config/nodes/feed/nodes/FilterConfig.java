/*
 * Holds filter settings: three hide switches, header and button texts, button and background
 * colours, and a font set. Each getter resolves a null field to a default. The switches have no
 * initialiser, so they default to false, and nothing is hidden unless the data sets a hide flag.
 */
package com.zensanor.data.models.retrofitted.config.nodes.feed.nodes;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.objects.FontShort;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

public class FilterConfig implements Serializable {

    /**
     * All four default fonts are identical: Lato-Regular with ffffff at size 16. Each null field
     * yields a new FontShort per call.
     */
    public class Fonts implements Serializable {
        @Expose
        private FontShort filterFieldFont;
        @Expose
        private FontShort filterHeader;
        @Expose
        private FontShort applyButton;
        @Expose
        private FontShort cancelButton;

        public FontShort getApplyButton() {
            return (applyButton != null ? applyButton : new FontShort("Lato-Regular", "ffffff", 16));
        }

        public FontShort getFilterFieldFont() {
            return (filterFieldFont != null ? filterFieldFont : new FontShort("Lato-Regular", "ffffff", 16));
        }

        public FontShort getFilterHeader() {
            return (filterHeader != null ? filterHeader : new FontShort("Lato-Regular", "ffffff", 16));
        }

        public FontShort getCancelButton() {
            return (cancelButton != null ? cancelButton : new FontShort("Lato-Regular", "ffffff", 16));
        }
    }

    @Expose
    private boolean hideHashTagFilter;
    @Expose
    private boolean hideSortationOptions;
    @Expose
    private boolean hideFilterOptions;
    @Expose
    private Fonts fonts;
    @Expose
    private String filterHeaderText;
    @Expose
    private String applyButtonText;
    @Expose
    private String applyButtonBgColor;
    @Expose
    private String backgroundColor;
    @Expose
    private String cancelButtonText;
    @Expose
    private String cancelButtonBgColor;

    /**
     * Returns the stored flag unchanged, where true means hide; it is false when the data omits
     * the key.
     */
    public boolean shouldHideHashTagFilter() {
        return hideHashTagFilter;
    }

    public boolean shouldHideSortationOptions() {
        return hideSortationOptions;
    }

    public boolean shouldHideFilterOptions() {
        return hideFilterOptions;
    }

    public String getFilterHeaderText() {
        // Null-only fallback; an empty configured header text is returned as an empty string.
        return (filterHeaderText != null ? filterHeaderText : "SETTINGS");
    }

    public String getApplyButtonText() {
        return (applyButtonText != null ? applyButtonText : "Save Settings");
    }

    public int getApplyButtonBgColor() {
        // #004E7C parses to the opaque int 0xFF004E7C, the same fallback that
        // getCancelButtonBgColor uses.
        return AppUtils.parseColorOrDefault(applyButtonBgColor, Color.parseColor("#004E7C"));
    }

    public int getBackgroundColor() {
        // Color.TRANSPARENT is 0, so an unset background resolves to a fully transparent colour
        // int.
        return AppUtils.parseColorOrDefault(backgroundColor, Color.TRANSPARENT);
    }

    public String getCancelButtonText() {
        return (cancelButtonText != null ? cancelButtonText : "Cancel");
    }

    public int getCancelButtonBgColor() {
        return AppUtils.parseColorOrDefault(cancelButtonBgColor, Color.parseColor("#004E7C"));
    }

    /**
     * A null fonts field yields a new inner Fonts bound to this config on every call.
     */
    public Fonts getFonts() {
        return (fonts != null ? fonts : new Fonts());
    }
}
