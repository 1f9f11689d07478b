/*
 * Holds event-wide settings from config JSON: event details, QR and quick-link switches, a
 * navigation bar logo, a status bar style flag, and timing values for nearby and periodic updates.
 * String getters turn null into an empty string. The timing getters either scale the stored value
 * or apply a floor when it is read.
 */
package com.zensanor.data.models.retrofitted.config.nodes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventConfig implements Serializable {

    @Expose
    private String pulseURL;

    @Expose
    private String qrImage;

    @Expose
    private String qrLink;

    @Expose
    private String eventName;

    @Expose
    private String eventDate;

    @Expose
    private String eventLocation;

    @Expose
    private boolean qrEnabled;

    @Expose
    private boolean quickLinksEnabled;

    /**
     * Initializers stand unless the JSON supplies the key. nearbyUpdateTime is multiplied by 1000
     * on read, while the two interval fields are returned as stored apart from the foreground
     * floor.
     */
    @Expose()
    private int androidRssiThreshold = -85;

    @Expose()
    private int nearbyUpdateTime = 10;

    @Expose()
    private long androidBackgroundUpdateInterval = 240000;

    @Expose()
    private long androidForegroundUpdateInterval = 120000;

    @Expose
    private String fastPassTemplateID;

    @Expose
    private String navigationBarLogo;

    /**
     * Maps the JSON key lightStatusBar onto this field.
     */
    @SerializedName("lightStatusBar")
    @Expose
    private boolean lightStatusBarEnabled;

    public long getAndroidForegroundUpdateInterval() {
        // The floor is applied on every read, including to values stored through the setter. For
        // example, a stored 15000 returns 120000, while 20000 is returned unchanged.
        return androidForegroundUpdateInterval > 19000 ? androidForegroundUpdateInterval : 120000;
    }

    public void setAndroidForegroundUpdateInterval(long androidForegroundUpdateInterval) {
        this.androidForegroundUpdateInterval = androidForegroundUpdateInterval;
    }

    public long getAndroidBackgroundUpdateInterval() {
        return androidBackgroundUpdateInterval;
    }

    /**
     * Takes an int that widens to the long field; unlike the foreground interval, the background
     * interval has no floor on read.
     */
    public void setAndroidBackgroundUpdateInterval(int androidBackgroundUpdateInterval) {
        this.androidBackgroundUpdateInterval = androidBackgroundUpdateInterval;
    }

    public String getEventDate() {
        return eventDate != null ? eventDate : "";
    }

    public String getPulseURL() {
        return pulseURL != null ? pulseURL : "";
    }

    public String getQrImage() {
        return qrImage != null ? qrImage : "";
    }

    public String getQrLink() {
        return qrLink != null ? qrLink : "";
    }

    public String getEventLocation() {
        return eventLocation != null ? eventLocation : "";
    }

    public String getEventName() {
        return eventName != null ? eventName : "";
    }

    public Boolean getQrEnabled() {
        return qrEnabled;
    }

    public Boolean getQuickLinksEnabled() {
        return quickLinksEnabled;
    }
    public void setQuickLinksEnabled(boolean enabled) {
        this.quickLinksEnabled = enabled;
    }

    public int getRssiThreshold() {
        return androidRssiThreshold;
    }

    /**
     * Example: the default 10 returns 10000. The int product wraps for stored values above
     * 2147483.
     */
    public int getNearbyUpdateTime() {
        return nearbyUpdateTime * 1000;
    }

    public String getFastPassTemplateID() {
        return fastPassTemplateID != null ? fastPassTemplateID : "";
    }

    public String getNavigationBarLogo() {
        return navigationBarLogo != null ? navigationBarLogo : "";
    }

    public Boolean getLightStatusBarEnabled() {
        return lightStatusBarEnabled;
    }
}
