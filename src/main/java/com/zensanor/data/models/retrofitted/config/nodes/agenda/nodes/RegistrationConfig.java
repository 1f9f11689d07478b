/*
 * Holds the texts, colors and fonts of a session's registration button and body. Each missing
 * value is replaced with a literal default, so no getter returns null.
 */
package com.zensanor.data.models.retrofitted.config.nodes.agenda.nodes;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.objects.FontShort;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

public class RegistrationConfig implements Serializable {

    @Expose
    private String text;
    @Expose
    private String altText;
    @Expose
    private String buttonColor;
    @Expose
    private FontShort buttonFont;
    @Expose
    private String bodyColor;
    @Expose
    private FontShort bodyFont;

    public String getText() {
        if(text != null)
            return text;
        return "register";
    }

    /**
     * altText is a second label, defaulting to session full; nothing in this class chooses between
     * text and altText.
     */
    public String getAltText() {
        if(altText != null)
            return altText;
        return "session full";
    }

    /**
     * Button and body share the same fallback color, so with neither key set both getters return
     * the same int.
     */
    public int getButtonColor(){

        return AppUtils.parseColorOrDefault(buttonColor, android.graphics.Color.parseColor("#cccccc"));
    }

    public int getBodyColor(){

        return AppUtils.parseColorOrDefault(bodyColor, android.graphics.Color.parseColor("#cccccc"));

    }

    public FontShort getBodyFont(){
        if(bodyFont != null)
            return this.bodyFont;
        return new FontShort("HelveticaNeue", "000000", 14);
    }

    public FontShort getButtonFont(){
        if(this.buttonFont != null)
            return buttonFont;

        return new FontShort("HelveticaNeue", "000000", 14);
    }
}
