/*
 * Holds the display settings for an agenda item's detail screen as read from JSON. These cover the
 * nested fonts, menu colors, downloads and registration settings, plus the feature toggles. Color
 * fields stay as raw strings. They become int colors only when a getter passes them, each with its
 * own default, to AppUtils.parseColorOrDefault. The font getters in Fonts return the configured
 * FontShort, or else build a new one from literals on every call. Getters for the nested config
 * objects return them as stored, so they may be null.
 */
package com.zensanor.data.models.retrofitted.config.nodes.agenda.nodes;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.objects.FontShort;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

public class AgendaDetailConfig implements Serializable {

    @Expose
    private String headerBackgroundColor;
    @Expose
    private String accessoryBackgroundColor;
    @Expose
    private String backgroundColor;
    @Expose
    private AgendaDetailConfig.Fonts fonts;
    /**
     * Field initializers run when the object is built through its default constructor, which Gson
     * uses for a class that has one. So if the JSON omits this key, or notesEnabled or
     * exportCalendarEnabled, the feature stays on; the other toggles default to false.
     */
    @Expose
    private boolean favoriteEnabled = true;
    @Expose
    private boolean notesEnabled = true;

    public boolean isNotesEnabled() {
        return notesEnabled;
    }

    public void setNotesEnabled(boolean notesEnabled) {
        this.notesEnabled = notesEnabled;
    }

    @Expose
    private boolean exportCalendarEnabled = true;

    public boolean isExportCalendarEnabled() {
        return exportCalendarEnabled;
    }

    public void setExportCalendarEnabled(boolean exportCalendarEnabled) {
        this.exportCalendarEnabled = exportCalendarEnabled;
    }
    @Expose
    private String ratingStarColor;

    @Expose
    private DownloadsConfig downloads;
    /**
     * Has no setter, so only deserialization changes it from false.
     */
    @Expose
    private boolean downloadsEnabled;

    public int getRatingStarColor(){
        return AppUtils.parseColorOrDefault(ratingStarColor, android.graphics.Color.parseColor("#ffff00"));
    }

    public boolean isFavoriteEnabled(){
        return favoriteEnabled;
    }

    public void setFavoriteEnabled(boolean enabled){
        favoriteEnabled = enabled;
    }

    @Expose
    private boolean ratingsEnabled;

    public boolean isRatingsEnabled() {
        return ratingsEnabled;
    }

    public void setRatingsEnabled(boolean ratingsEnabled) {
        this.ratingsEnabled = ratingsEnabled;
    }

    public int getRatingSubmitBtnColor(){
        return AppUtils.parseColorOrDefault(ratingSubmitBtnColor, android.graphics.Color.parseColor("#68c184"));
    }
    @Expose
    private String ratingSubmitBtnColor;

    /**
     * Returns null when no downloads object was deserialized, so a caller must check before
     * reading from it.
     */
    public DownloadsConfig getDownloadsConfig(){
        return this.downloads;
    }

    public boolean isDownloadsEnabled(){
        return downloadsEnabled;
    }

    /**
     * Same as getDownloadsConfig: null when the JSON has no register object, even though
     * RegistrationConfig itself fills in every value it holds.
     */
    public RegistrationConfig getRegistrationConfig(){
        return this.register;
    }
    @Expose
    private RegistrationConfig register;
    @Expose
    private boolean registerEnabled;

    public boolean isRegisterEnabled() {
        return registerEnabled;
    }
    @Expose
    private MenuColors menuColors;

    public int getHeaderBackgroundColor(){
        return AppUtils.parseColorOrDefault(headerBackgroundColor, android.graphics.Color.BLACK);
    }

    public int getAccessoryBackgroundColor(){
        return AppUtils.parseColorOrDefault(accessoryBackgroundColor, android.graphics.Color.TRANSPARENT);
    }

    public int getBackgroundColor(){
        return AppUtils.parseColorOrDefault(backgroundColor, android.graphics.Color.parseColor("#cecece"));
    }

    /**
     * Returns null when the JSON has no fonts object; the per-font defaults in Fonts apply only
     * once a Fonts instance exists.
     */
    public Fonts getFonts() {
        return fonts;
    }

    /**
     * A non-static inner class, so each instance keeps a reference to its enclosing
     * AgendaDetailConfig. Each getter returns the configured font or else a new FontShort from
     * literal values. Callers therefore never get null here, but two calls for an unset font
     * return different instances.
     */
    public class Fonts implements Serializable {
        @Expose
        private FontShort header;
        @Expose
        private FontShort detailIcon;
        @Expose
        private FontShort accessory;
        @Expose
        private FontShort ratingTitle;

        @Expose
        private FontShort detailContent;

        public FontShort getDetailIcon(){
            if(detailIcon != null)
                return detailIcon;
            return new FontShort("FontAwesome5ProLight", "333333", 18);
        }

        public FontShort getAccessory(){
            if(accessory != null)
                return accessory;
            return new FontShort("Lato-Regular", "ffffff", 10);
        }

        public FontShort getRatingTitle(){
            if(ratingTitle != null)
                return ratingTitle;
            return new FontShort("Lato-Regular", "000000", 18);
        }

        public FontShort getDetailContent(){

            if(detailContent != null)
                return detailContent;
            return new FontShort("Lato-Regular", "333333", 13);
        }

        public FontShort getHeader() {

            if(header != null)
                return header;
            return new FontShort("Lato-Light", "ffffff", 17);
        }
    }

    /**
     * Parses the raw menu color strings on each call and caches nothing, so a changed field shows
     * up in the next call.
     */
    public class MenuColors implements Serializable {
        @Expose
        private String normalTextColor;
        @Expose
        private String normalBackground;
        @Expose
        private String selectedTextColor;
        @Expose
        private String selectedBackground;
        @Expose
        private String background;


        public int getNormalBackground(){
            return AppUtils.parseColorOrDefault(normalBackground, android.graphics.Color.TRANSPARENT);
        }

        public int getNormalTextColor(){
            return AppUtils.parseColorOrDefault(normalTextColor, android.graphics.Color.BLACK);
        }


        public int getSelectedBackground(){
            return AppUtils.parseColorOrDefault(selectedBackground, android.graphics.Color.parseColor("#42a2a8"));
        }


        public int getSelectedTextColor(){
            return AppUtils.parseColorOrDefault(selectedTextColor, android.graphics.Color.WHITE);
        }


        public int getBackground(){
            return AppUtils.parseColorOrDefault(background, android.graphics.Color.WHITE);
        }
    }

}
