/*
 * Describes one switch on an onboarding screen: its type, text, icon, colors, font, text size,
 * default state, whether it is required, and an endpoint with enable and disable payload strings.
 * The TOGGLE_TYPE constants hold the known toggleType strings. The runtime fields enabled and
 * shouldShimmyOnLoad carry no @Expose and change only through their setters. The color getters
 * return ints through AppUtils.parseColorOrDefault, with black, white and blue as fallbacks.
 */
package com.zensanor.data.models.retrofitted.objects;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;

public class OnboardingToggle implements Serializable {

    /**
     * getToggleType returns "" for a null type, and "" matches none of these constants.
     */
    public static final String TOGGLE_TYPE_FACIAL_RECOGNITION = "MTPToggleTypeFacialRecognition";
    public static final String TOGGLE_TYPE_PUSH_NOTIFICATIONS = "MTPToggleTypeNotifications";
    public static final String TOGGLE_TYPE_LOCATION_SERVICES = "MTPToggleTypeLocation";
    public static final String TOGGLE_TYPE_POST_PAYLOAD = "MTPToggleTypePostPayload";
    public static final String TOGGLE_TYPE_PHOTO_UPLOAD = "MTPToggleTypePhotoUpload";
    public static final String TOGGLE_TYPE_PRIVACY_POLICY = "MTPToggleTypePrivacyPolicy";

    @Expose
    private int sortOrder;
    @Expose
    private String toggleType;
    @Expose
    private String toggleText;
    @Expose
    private String toggleIconColor;
    @Expose
    private String toggleFontName;
    @Expose
    private String toggleIcon;
    @Expose
    private String toggleTextColor;
    @Expose
    private String toggleSwitchColor;
    /**
     * This field is boxed so that a missing JSON value stays null and getToggleTextSize can
     * substitute 14; a primitive int would read 0 instead.
     */
    @Expose
    private Integer toggleTextSize;
    @Expose
    private String postEndpoint;
    @Expose
    private String toggleTextBgColor;
    /**
     * Primitive booleans default to false when the JSON lacks the key, so defaultState and
     * isRequired stay off unless they are sent.
     */
    @Expose
    private boolean defaultState;
    @Expose
    private String enablePayload;
    @Expose
    private String disablePayload;
    @Expose
    private boolean isRequired;

    /**
     * Runtime switch state. It is not serialized; the onboarding page sets it from defaultState when first shown.
     */
    private boolean enabled;

    /**
     * Starts false and changes only through setShouldShimmyOnLoad.
     */
    private boolean shouldShimmyOnLoad = false;

    public int getToggleTextColor() {
        return AppUtils.parseColorOrDefault(toggleTextColor, Color.BLACK);
    }

    public int getToggleTextBgColor() {
        return AppUtils.parseColorOrDefault(toggleTextBgColor, Color.WHITE);
    }

    public int getToggleSwitchColor() {
        return AppUtils.parseColorOrDefault(toggleSwitchColor, Color.BLUE);
    }

    public String getEnablePayload() {
        return enablePayload != null ? enablePayload : "";
    }

    public String getDisablePayload() {
        return disablePayload != null ? disablePayload : "";
    }

    public String getPostEndpoint() {
        return postEndpoint != null ? postEndpoint : "";
    }

    public boolean getDefaultState() {
        return defaultState;
    }

    public void setDefaultState(boolean defaultState) {
        this.defaultState = defaultState;
    }

    public boolean shouldShimmyOnLoad() {
        return shouldShimmyOnLoad;
    }

    public void setShouldShimmyOnLoad(boolean shouldShimmyOnLoad) {
        this.shouldShimmyOnLoad = shouldShimmyOnLoad;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getToggleType() {
        return toggleType != null ? toggleType : "";
    }

    public String getToggleText() {
        return toggleText != null ? toggleText : "";
    }

    public String getToggleIcon() {
        return toggleIcon != null ? toggleIcon : "";
    }

    /**
     * Unlike the other string getters, toggleIconColor and toggleFontName are returned as null
     * when they are absent.
     */
    public String getToggleIconColor() {
        return toggleIconColor;
    }

    public String getToggleFontName() {
        return toggleFontName;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getToggleTextSize() {
        return toggleTextSize != null ? toggleTextSize : 14;
    }
}
