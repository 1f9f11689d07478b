/*
 * Holds a palette of 34 numbered theme colors, each stored as a raw string with a built-in default
 * that the JSON can override. Callers look colors up by a 1-based index in one of two ways.
 * getRawColorByIndex returns the stored string unchanged, and getColorByIndex converts it to an
 * Android color int through AppUtils.parseColorOrDefault. The fallback given to each conversion
 * mirrors that field's initial value, so a default changed in one place should be changed in the
 * other. Indexes outside 1 to 34 get "clear" from the first method and Color.TRANSPARENT from the
 * second.
 */
package com.zensanor.data.models.retrofitted.config.nodes;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

public class ColorConfig implements Serializable {


    /**
     * Defaults are hex digits without a leading #. The class has an implicit no-argument
     * constructor, so Gson runs these initializers, and a key missing from the JSON keeps its
     * default.
     */
    @Expose
    private String color1 = "000000";

    @Expose
    private String color2 = "ffffff";
    @Expose
    private String color3 = "1f397d";
    @Expose
    private String color4 = "ffffff";
    @Expose
    private String color5 = "000000";
    @Expose
    private String color6 = "ffffff";

    @Expose
    private String color7 = "6fa3c6";
    @Expose
    private String color8 = "003e6b";
    @Expose
    private String color9 = "000000";
    @Expose
    private String color10 = "ffffff";
    @Expose
    private String color11 = "003e6b";
    @Expose
    private String color12 = "ffffff";
    @Expose
    private String color13 = "ffffff";
    @Expose
    private String color14 = "6fa3c6";
    @Expose
    private String color15 = "003e6b";
    @Expose
    private String color16 = "f2f2f2";
    @Expose
    private String color17 = "000000";
    @Expose
    private String color18 = "ffffff";
    @Expose
    private String color19 = "ffffff";
    @Expose
    private String color20 = "ffffff";
    @Expose
    private String color21 = "ffffff";
    @Expose
    private String color22 = "ffffff";
    /**
     * This is the one eight-digit default in the palette; its fallback in getColorByIndex is the
     * same eight digits with a # prefix.
     */
    @Expose
    private String color23 = "80000000";
    @Expose
    private String color24 = "8eb7b1";
    @Expose
    private String color25 = "ffffff";
    @Expose
    private String color26 = "12396b";
    @Expose
    private String color27 = "ffffff";
    @Expose
    private String color28 = "12396b";
    @Expose
    private String color29 = "ffffff";
    @Expose
    private String color30 = "ffffff";
    /**
     * color31 and color33 default to the word "clear" rather than hex digits, and getColorByIndex
     * pairs both with Color.TRANSPARENT as their fallback.
     */
    @Expose
    private String color31 = "clear";
    @Expose
    private String color32 = "ffffff";
    @Expose
    private String color33 = "clear";
    @Expose
    private String color34 = "1c4b81";

    /**
     * Returns the stored string for a 1-based index without parsing or validating it. The value
     * may be hex digits, "clear", whatever the JSON supplied, or null if the JSON sets the key to
     * null.
     */
    public String getRawColorByIndex(int index){
        String rawColor;
        // Index 0 is not a valid key. For example, index 3 gives "1f397d" by default, and index 35
        // falls through to the default branch.
        switch (index) {
            case 1:
                rawColor = color1;
                break;
            case 2:
                rawColor = color2;
                break;
            case 3:
                rawColor = color3;
                break;
            case 4:
                rawColor = color4;
                break;
            case 5:
                rawColor = color5;
                break;
            case 6:
                rawColor = color6;
                break;
            case 7:
                rawColor = color7;
                break;
            case 8:
                rawColor = color8;
                break;
            case 9:
                rawColor = color9;
                break;
            case 10:
                rawColor=color10;
                break;
            case 11:
                rawColor = color11;
                break;
            case 12:
                rawColor = color12;
                break;
            case 13:
                rawColor = color13;
                break;
            case 14:
                rawColor= color14;
                break;
            case 15:
                rawColor = color15;
                break;
            case 16:
                rawColor = color16;
                break;
            case 17:
                rawColor=color17;
                break;
            case 18:
                rawColor = color18;
                break;
            case 19:
                rawColor = color19;
                break;
            case 20:
                rawColor= color20;
                break;
            case 21:
                rawColor= color21;
                break;
            case 22:
                rawColor=color22;
                break;
            case 23:
                rawColor = color23;
                break;
            case 24:
                rawColor = color24;
                break;
            case 25:
                rawColor = color25;
                break;
            case 26:
                rawColor=color26;
                break;
            case 27:
                rawColor = color27;
                break;
            case 28:
                rawColor = color28;
                break;
            case 29:
                rawColor= color29;
                break;
            case 30:
                rawColor= color30;
                break;
            case 31:
                rawColor=color31;
                break;
            case 32:
                rawColor=color32;
                break;
            case 33:
                rawColor=color33;
                break;
            case 34:
                rawColor=color34;
                break;
            // Out-of-range indexes return the same "clear" word that color31 and color33 start
            // with, so a caller cannot tell these cases apart by value alone.
            default:
                rawColor = "clear";
                break;
        }
        return rawColor;
    }

    /**
     * Converts the indexed string to a color int and parses it again on every call; each case
     * supplies its own fallback to AppUtils.parseColorOrDefault.
     */
    public int getColorByIndex(int index) {
        int  parsedColor;

        // Named constants cover the black, white and transparent fallbacks. Every other fallback
        // is built with Color.parseColor from a # plus the field's default digits.
        switch (index) {
            case 1:
                parsedColor = AppUtils.parseColorOrDefault(color1,Color.BLACK);
                break;
            case 2:
                parsedColor = AppUtils.parseColorOrDefault(color2,Color.WHITE);
                break;
            case 3:
                // Example: with no override, color3 is "1f397d" and the fallback is
                // Color.parseColor("#1f397d"), so the configured path and the fallback path give
                // the same color.
                parsedColor = AppUtils.parseColorOrDefault(color3,Color.parseColor("#1f397d"));
                break;
            case 4:
                parsedColor = AppUtils.parseColorOrDefault(color4,Color.WHITE);
                break;
            case 5:
                parsedColor = AppUtils.parseColorOrDefault(color5,Color.BLACK);
                break;
            case 6:
                parsedColor = AppUtils.parseColorOrDefault(color6,Color.WHITE);
                break;
            case 7:
                parsedColor = AppUtils.parseColorOrDefault(color7,Color.parseColor("#6fa3c6"));
                break;
            case 8:
                parsedColor = AppUtils.parseColorOrDefault(color8,Color.parseColor("#003e6b"));
                break;
            case 9:
                parsedColor = AppUtils.parseColorOrDefault(color9,Color.BLACK);
                break;
            case 10:
                parsedColor=AppUtils.parseColorOrDefault(color10,Color.WHITE);
                break;
            case 11:
                parsedColor = AppUtils.parseColorOrDefault(color11,Color.parseColor("#003e6b"));
                break;
            case 12:
                parsedColor = AppUtils.parseColorOrDefault(color12,Color.WHITE);
                break;
            case 13:
                parsedColor = AppUtils.parseColorOrDefault(color13,Color.WHITE);
                break;
            case 14:
                parsedColor= AppUtils.parseColorOrDefault(color14,Color.parseColor("#6fa3c6"));
                break;
            case 15:
                parsedColor = AppUtils.parseColorOrDefault(color15,Color.parseColor("#003e6b"));
                break;
            case 16:
                parsedColor = AppUtils.parseColorOrDefault(color16,Color.parseColor("#f2f2f2"));
                break;
            case 17:
                parsedColor=AppUtils.parseColorOrDefault(color17,Color.BLACK);
                break;
            case 18:
                parsedColor = AppUtils.parseColorOrDefault(color18,Color.WHITE);
                break;
            case 19:
                parsedColor = AppUtils.parseColorOrDefault(color19,Color.WHITE);
                break;
            case 20:
                parsedColor= AppUtils.parseColorOrDefault(color20,Color.WHITE);
                break;
            case 21:
                parsedColor= AppUtils.parseColorOrDefault(color21,Color.WHITE);
                break;
            case 22:
                parsedColor=AppUtils.parseColorOrDefault(color22,Color.WHITE);
                break;
            case 23:
                // The fallback keeps all eight digits of color23's default.
                parsedColor = AppUtils.parseColorOrDefault(color23, Color.parseColor("#80000000"));
                break;
            case 24:
                parsedColor = AppUtils.parseColorOrDefault(color24,Color.parseColor("#8eb7b1"));
                break;
            case 25:
                parsedColor = AppUtils.parseColorOrDefault(color25,Color.WHITE);
                break;
            case 26:
                parsedColor= AppUtils.parseColorOrDefault(color26,Color.parseColor("#12396b"));
                break;
            case 27:
                parsedColor= AppUtils.parseColorOrDefault(color27,Color.WHITE);
                break;
            case 28:
                parsedColor = AppUtils.parseColorOrDefault(color28,Color.parseColor("#12396b"));
                break;
            case 29:
                parsedColor =AppUtils.parseColorOrDefault(color29,Color.WHITE);
                break;
            case 30:
                parsedColor=AppUtils.parseColorOrDefault(color30,Color.WHITE);
                break;
            case 31:
                // A "clear" entry pairs with Color.TRANSPARENT, the same int the default branch
                // returns for unknown indexes.
                parsedColor=AppUtils.parseColorOrDefault(color31,Color.TRANSPARENT);
                break;
            case 32:
                parsedColor=AppUtils.parseColorOrDefault(color32,Color.WHITE);
                break;
            case 33:
                parsedColor=AppUtils.parseColorOrDefault(color33,Color.TRANSPARENT);
                break;
            case 34:
                parsedColor=AppUtils.parseColorOrDefault(color34,Color.parseColor("#1c4b81"));
                break;
            // Unlike getRawColorByIndex, no string is involved here; the int is returned directly.
            default:
                parsedColor = Color.TRANSPARENT;
                break;
        }
        return parsedColor;
    }
}
