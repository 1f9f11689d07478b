/*
 * Holds the display settings for a speaker's detail screen as read from JSON through Gson's
 * @Expose fields: five hide flags, two background colours, and nested Fonts and MenuColors
 * objects. Colour fields stay raw strings and become Android colour ints only when a getter runs,
 * each getter handing AppUtils.parseColorOrDefault the stored string plus a built-in default. Font
 * getters return the configured FontShort or build a fresh default, while getFonts and
 * getMenuColors return the nested objects as stored, so callers must handle null there.
 */
package com.zensanor.data.models.retrofitted.config.nodes.speakers.nodes;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.objects.FontShort;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

public class SpeakerDetailConfig implements Serializable {
    /**
     * Absent flags stay at Java's default of false, so every section shows unless the config asks
     * to hide it.
     */
    @Expose
    private boolean hideCompany;
    @Expose
    private boolean hideEmail;
    @Expose
    private boolean hideJobTitle;
    @Expose
    private boolean hideBio;
    @Expose
    private boolean hideLinkedIn;
    @Expose
    private String headerBackgroundColor;
    @Expose
    private String backgroundColor;
    @Expose
    private Fonts fonts;
    @Expose
    private MenuColors menuColors;

    /**
     * Returns the nested object unchanged, which is null when the config has no menuColors node;
     * only its own getters apply defaults.
     */
    public MenuColors getMenuColors() {
        return menuColors;
    }

    public Fonts getFonts() {
        return fonts;
    }

    public boolean shouldHideEmail() {
        return hideEmail;
    }

    public boolean shouldHideBio() {
        return hideBio;
    }

    public boolean shouldHideJobTitle() {
        return hideJobTitle;
    }

    public boolean shouldHideLinkedIn() {
        return hideLinkedIn;
    }

    public boolean shouldHideCompany() {
        return hideCompany;
    }

    public int getHeaderBackgroundColor() {
        // Color.parseColor evaluates the default on every call before AppUtils.parseColorOrDefault
        // runs, so the literal must stay in a form that method accepts, such as #RRGGBB.
        return AppUtils.parseColorOrDefault(headerBackgroundColor, Color.parseColor("#682874"));
    }

    public int getBackgroundColor() {
        return AppUtils.parseColorOrDefault(backgroundColor, Color.parseColor("#efefef"));
    }
    /**
     * Non-static inner class, so each instance keeps a reference to its enclosing
     * SpeakerDetailConfig, and Java serialization writes that enclosing object too.
     */
    public class Fonts implements Serializable {
        @Expose
        private FontShort name;
        @Expose
        private FontShort jobTitle;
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

        public FontShort getSpeakerSessions() {
            // A missing font yields a new FontShort on each call that is not stored back, so edits
            // to a returned default are lost on the next call.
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

        /**
         * The defaults in this class give colours either as rgba(...) or as six hex digits without
         * '#', so both forms reach code that reads FontShort colours.
         */
        public FontShort getMenu() {
            if (menu != null)
                return menu;
            else
                return new FontShort("Lato-Regular", "ffffff", 10);
        }

        public FontShort getJobTitle() {
            if (jobTitle != null)
                return jobTitle;
            else
                return new FontShort("Lato-Light", "ffffff", 17);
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
     * only selectedTextColor still gives #efefef for getNormalBackground and #682874 for
     * getSelectedBackground.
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
