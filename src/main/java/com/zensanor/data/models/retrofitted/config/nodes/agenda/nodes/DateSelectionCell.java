/*
 * Holds the colors and fonts for one date cell in an agenda's date selector, with defaults for
 * anything the JSON leaves out. Color getters parse on each call with a fixed fallback. The font
 * getters come in two forms that share the number and day fields, so the order in which they are
 * called changes what the other returns.
 */
package com.zensanor.data.models.retrofitted.config.nodes.agenda.nodes;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.objects.FontShort;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

public class DateSelectionCell implements Serializable {

    @Expose
    private String backgroundColor;
    @Expose
    private String selectedBackgroundColor;
    @Expose
    private FontShort number;
    @Expose
    private String numberColor;
    @Expose
    private String numberSelectedColor;
    @Expose
    private FontShort day;
    @Expose
    private String dayColor;

    /**
     * Unlike getNumber, this writes a two-argument default into the field. After it runs,
     * getNumber returns that stored instance instead of building its three-argument default.
     */
    public String getNumberFont() {
        // default if numberFont not set
        if(number == null)
            number = new FontShort("HelveticaNeue", "000000");
        return number.getFont();
    }

    public FontShort getDay(){
        if(day != null)
            return day;
        return new FontShort("HelveticaNeue", "000000", 12);
    }

    public FontShort getNumber(){
        if(number != null)
            return number;
        return new FontShort("HelveticaNeue", "000000", 17);
    }

    /**
     * Same caching as getNumberFont: once this has run with day unset, getDay returns the stored
     * two-argument font instead of building its three-argument one.
     */
    public String getDayFont() {
        if(day == null)
            day = new FontShort("HelveticaNeue", "000000");
        return day.getFont();
    }

    public int getBackgroundColor(){
        return AppUtils.parseColorOrDefault(backgroundColor, android.graphics.Color.WHITE);
    }

    public int getSelectedBackgroundColor(){
        return AppUtils.parseColorOrDefault(selectedBackgroundColor, android.graphics.Color.parseColor("#00b7e1"));
    }

    public int getNumberColor(){
        return AppUtils.parseColorOrDefault(numberColor, android.graphics.Color.parseColor("#00b7e1"));
    }

    public int getNumberSelectedColor(){
        return AppUtils.parseColorOrDefault(numberSelectedColor, android.graphics.Color.WHITE);
    }

    public int getDayColor(){
        return AppUtils.parseColorOrDefault(dayColor, android.graphics.Color.BLACK);
    }
}
