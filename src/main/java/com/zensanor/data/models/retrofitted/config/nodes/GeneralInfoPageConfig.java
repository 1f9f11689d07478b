/*
 * Holds styling for a general information page from config JSON: a header background, a collection
 * text color, three fonts, and a details section with its own header font. Font getters walk from
 * fonts to the matching nested font object. That object's getColor parses the color with a black
 * fallback, and its size defaults to 14. The two top-level colors and the detail header color are
 * parsed in this class through AppUtils.parseColorOrDefault.
 */
package com.zensanor.data.models.retrofitted.config.nodes;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.objects.FontShort;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

public class GeneralInfoPageConfig implements Serializable {

    @Expose
    private String headerBackground;

    @Expose
    private String collectionTextColor;

    /**
     * There is no null substitution: each getter below dereferences fonts and the chosen font
     * entry, so both must be present in the JSON.
     */
    @Expose
    private Fonts fonts;

    @Expose
    private Details details;


    /**
     * Returns an already parsed int, because the nested font's getColor does the parsing with
     * Color.BLACK as the fallback.
     */
    public int getHeaderFontColor() {
        return fonts.getHeaderTitleFont().getColor();
    }

    public int getMainTextFontColor() {
        return fonts.getMainTextFont().getColor();
    }

    public String getHeaderTitleFont(){return fonts.getHeaderTitleFont().getFont();}

    public String getMainTextFont(){return fonts.getMainTextFont().getFont();}

    public int getHeaderFontSize(){return fonts.getHeaderTitleFont().getSize();}

    public int getMainFontSize(){return fonts.getMainTextFont().getSize();}

    public int getDetailFontSize(){return fonts.getDetailsTextFont().getSize();}

    public String getDetailTextFont(){return fonts.getDetailsTextFont().getFont();}

    public int getDetailTextFontColor(){return fonts.getDetailsTextFont().getColor();}

    public int getCollectionFontColor() {return AppUtils.parseColorOrDefault(collectionTextColor,Color.WHITE);}

    public int getHeaderBackgroundColor() {
        return AppUtils.parseColorOrDefault(headerBackground, Color.parseColor("#00b7e1"));
    }

    class Fonts implements Serializable {

        @Expose
        private HeaderTitleFont headerTitleFont;

        @Expose
        private MainTextFont mainTextFont;

        @Expose
        private DetailsTextFont detailsTextFont;

        private Fonts() {}

        HeaderTitleFont getHeaderTitleFont() {
            return headerTitleFont;
        }

        MainTextFont getMainTextFont() {
            return mainTextFont;
        }

        DetailsTextFont getDetailsTextFont() {
            return detailsTextFont;
        }
    }
    /**
     * The three nested font classes share the same shape. Size starts at 14 and stays 14 when the
     * JSON omits it, and font may be null.
     */
    static class HeaderTitleFont implements Serializable {

        @Expose()
        private String color;

        @Expose
        private String font;

        @Expose()
        private int size = 14;

        private HeaderTitleFont() {}

        int getSize() {
            return size;
        }

        String getFont() {
            return font;
        }

        int getColor() {
            return AppUtils.parseColorOrDefault(color,Color.BLACK);
        }
    }

    static class MainTextFont implements Serializable {

        @Expose
        private String color;

        @Expose
        private String font;

        @Expose()
        private int size = 14;

        private MainTextFont() {}

        int getSize() {
            return size;
        }

        String getFont() {
            return font;
        }

        int getColor() {
            return AppUtils.parseColorOrDefault(color,Color.BLACK);
        }
    }

    static class DetailsTextFont implements Serializable {

        @Expose
        private String color;

        @Expose
        private String font;

        @Expose()
        private int size = 14;

        private DetailsTextFont() {}

        int getSize() {
            return size;
        }

        String getFont() {
            return font;
        }

        int getColor() {
            return AppUtils.parseColorOrDefault(color,Color.BLACK);
        }
    }


    /**
     * These read through details and its fonts without checks; only the header entry has a
     * fallback.
     */
    private int getDetailHeaderFontColor(){return AppUtils.parseColorOrDefault(details.fonts.getHeader().getColor(),Color.BLACK);}
    private String getDetailHeaderFont(){return details.fonts.getHeader().getFont();}
    private int getDetailHeaderFontSize(){return details.fonts.getHeader().getSize();}

    class Details implements Serializable{
        @Expose
        private DetailFonts fonts;

        private Details() {}

        public DetailFonts getFonts() {
            return fonts;
        }
    }

    class DetailFonts implements Serializable{
        @Expose
        private FontShort header;

        private DetailFonts() {}

        FontShort getHeader() {
            // The fallback uses the two-argument constructor, which leaves the size to FontShort.
            // Its color string includes a leading #, unlike the bare-digit fallbacks elsewhere in
            // these configs.
            return header != null ? header : new FontShort("Lato-Bold","#000000");
        }

    }
}
