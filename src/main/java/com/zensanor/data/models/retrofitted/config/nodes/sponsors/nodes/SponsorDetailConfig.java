/*
 * Holds the settings for a sponsor's detail screen as read from JSON through Gson's @Expose
 * fields: download and favourite switches, a downloads node, three background colours, and nested
 * Fonts and MenuColors objects. Colour strings stay raw and each getter parses them into an
 * Android colour int through AppUtils.parseColorOrDefault with a built-in default, so a value
 * stored by setLinkButtonBackgroundColor only takes effect on the next getter call. Nested objects
 * come back as stored and may be null, while their own getters supply defaults field by field.
 */
package com.zensanor.data.models.retrofitted.config.nodes.sponsors.nodes;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.config.nodes.agenda.nodes.DownloadsConfig;
import com.zensanor.data.models.retrofitted.objects.FontShort;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

public class SponsorDetailConfig implements Serializable {
    /**
     * Returned as stored by getDownloadsConfig; this class does not tie it to downloadsEnabled, so
     * either can be present without the other.
     */
    @Expose
    private DownloadsConfig downloads;
    @Expose
    private boolean downloadsEnabled;
    /**
     * Unlike the other flag this starts true, so favouriting stays on unless the config sets it
     * false; Gson keeps that value for a missing key because the class has an implicit no-argument
     * constructor that runs the initializer.
     */
    @Expose
    private boolean favoriteEnabled = true;
    @Expose
    private String headerBackgroundColor;
    @Expose
    private String backgroundColor;
    @Expose
    private String linkButtonBackgroundColor;
    @Expose
    private Fonts fonts;
    @Expose
    private MenuColors menuColors;

    public MenuColors getMenuColors() {
        return menuColors;
    }

    public Fonts getFonts() {
        return fonts;
    }

    public boolean isFavoriteEnabled() {
        return favoriteEnabled;
    }

    public boolean isDownloadsEnabled() {
        return downloadsEnabled;
    }

    public DownloadsConfig getDownloadsConfig() {
        return downloads;
    }

    public int getHeaderBackgroundColor() {
        return AppUtils.parseColorOrDefault(headerBackgroundColor, Color.parseColor("#682874"));
    }

    public int getLinkButtonBackgroundColor() {
        // With no colour set the default is #42a2a8 parsed by Color.parseColor; a string stored
        // through the setter is parsed here on each call, not when stored.
        return AppUtils.parseColorOrDefault(linkButtonBackgroundColor, Color.parseColor("#42a2a8"));
    }

    public void setLinkButtonBackgroundColor(String linkButtonBackgroundColor) {
        this.linkButtonBackgroundColor = linkButtonBackgroundColor;
    }

    public int getBackgroundColor() {
        return AppUtils.parseColorOrDefault(this.backgroundColor , Color.parseColor("#efefef"));
    }

    /**
     * The fonts shared with the speaker detail Fonts class use the same defaults, plus a link
     * button text default; each missing font yields a new FontShort per call that is not cached.
     */
    public class Fonts implements Serializable {
        @Expose
        private FontShort name;
        @Expose
        private FontShort linkButtonText;
        @Expose
        private FontShort menu;
        @Expose
        private FontShort detailDescription;
        @Expose
        private FontShort detailHeader;
        @Expose
        private FontShort bio;
        @Expose
        private FontShort speakerSessions;

        public FontShort getLinkButtonText() {
            if (linkButtonText != null)
                return linkButtonText;
            else
                return new FontShort("Lato-Regular", "ffffff", 15);
        }

        public FontShort getSpeakerSessions() {
            if (speakerSessions != null)
                return speakerSessions;
            else
                return new FontShort("Lato-Regular", "rgba(51, 51, 51, 1)", 17);
        }

        public FontShort getBio() {
            if (bio != null)
                return bio;
            else
                return new FontShort("Lato-Regular", "rgba(51, 51, 51, 1)", 15);
        }

        public FontShort getDetailHeader() {
            if (detailHeader != null)
                return detailHeader;
            else
                return new FontShort("Lato-Bold", "rgba(51, 51, 51, 1)", 13);
        }

        public FontShort getDetailDescription() {
            if (detailDescription != null)
                return detailDescription;
            else
                return new FontShort("Lato-Regular", "rgba(51, 51, 51, 1)", 15);
        }

        public FontShort getMenu() {
            if (menu != null)
                return menu;
            else
                return new FontShort("Lato-Regular", "ffffff", 10);
        }

        public FontShort getName() {
            if (name != null)
                return name;
            else
                return new FontShort("Lato-Light", "ffffff", 24);
        }
    }
    /**
     * Each getter parses its own string with its own default, e.g. a menuColors node that sets
     * only selectedBackground still gives Color.BLACK for getNormalTextColor and Color.WHITE for
     * getSelectedTextColor.
     */
    public class MenuColors implements Serializable {
        @Expose
        private String normalBackground;
        @Expose
        private String selectedBackground;
        @Expose
        private String normalTextColor;
        @Expose
        private String selectedTextColor;
        @Expose
        private String background;

        public int getNormalBackground() {
            return AppUtils.parseColorOrDefault(normalBackground, Color.parseColor("#efefef"));
        }

        public int getSelectedBackground() {
            return AppUtils.parseColorOrDefault(selectedBackground, Color.parseColor("#682874"));
        }

        public int getNormalTextColor() {
            return AppUtils.parseColorOrDefault(normalTextColor, Color.BLACK);
        }

        public int getSelectedTextColor() {
            return AppUtils.parseColorOrDefault(selectedTextColor, Color.WHITE);
        }

        public int getBackground() {
            return AppUtils.parseColorOrDefault(background, Color.parseColor("#efefef"));
        }
    }
}
