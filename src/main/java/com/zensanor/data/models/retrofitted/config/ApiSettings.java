/*
 * Holds server-driven settings read from JSON. Most feature switches arrive as ints, and the
 * boolean getters treat only 1 as enabled, so 0, 2 or a missing value reads as off unless the
 * field starts at 1. Text getters substitute a fixed default or "" for null. The refresh
 * intervals, auto-logout date, step-count start date and setting id are returned as is and may be
 * null.
 */
package com.zensanor.data.models.retrofitted.config;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApiSettings implements Serializable {
    @Expose
    private String settingUid;
    @Expose
    private String consentterms;
    @Expose
    private String autologoutdate;
    @Expose
    private Integer geninforefreshinterval;
    @Expose
    private Integer attendeerefreshinterval;
    @Expose
    private Integer agendarefreshinterval;
    @Expose
    private String timedisplayformat;
    @Expose
    private int isusingconsent;
    /**
     * Because these start at 1, meetups, shared interests and QR connect stay enabled when the
     * JSON omits them, since Gson keeps field initializers when it can use the default
     * constructor.
     */
    @Expose
    private int isMeetupsEnabled = 1;
    @Expose
    private int isSharedInterestsEnabled = 1;

    /**
     * Zero-initialized flags like this one stay disabled until the JSON sets them to 1.
     */
    @Expose
    private int areagendadatessqlformatted = 0;

    @Expose
    private int modificationsenabled = 0;
    @Expose
    private int keycontactsenabled = 0;
    @Expose
    private int matchesenabled = 0;

    @Expose
    private int displayhomepagebannermenu;
    @Expose
    private String agendaheader;

    @Expose
    private String stepcountstartdate;

    @Expose
    private int displayshowmylocation;

    @Expose
    private int isQrConnectEnabled = 1;

    @Expose
    private String speakerLayoutType;
    @Expose
    private List<String> agendaFilters;

    @Expose
    private int hidetrackonagendadisplay;

    @Expose
    private int hidetagonagendadisplay;

    public String getSettingUid() {
        return settingUid;
    }

    public boolean isConsentEnabled() {
        return isusingconsent == 1;
    }

    public String getConsentTerms() {
        return consentterms != null ? consentterms : "";
    }

    public String getAutoLogoutDate() {
        return autologoutdate;
    }

    public Integer getGenInfoRefreshInterval() {
        return geninforefreshinterval;
    }

    public Integer getAttendeeRefreshInterval() {
        return attendeerefreshinterval;
    }

    public Integer getAgendaRefreshInterval() {
        return agendarefreshinterval;
    }

    public String getTimeDisplayFormat() {
        // Falls back to an hour:minute pattern with no AM/PM marker when the server sends none.
        return timedisplayformat != null ? timedisplayformat : "h:mm";
    }

    public boolean areAgendaDatesSQLFormatted() {
        return areagendadatessqlformatted == 1;
    }

    /**
     * Takes the raw int, so only passing 1 makes areAgendaDatesSQLFormatted return true.
     */
    public void setAreDatesFormatted(int areagendadatessqlformatted) {
        this.areagendadatessqlformatted = areagendadatessqlformatted;
    }

    public boolean isModificationsenabled() {
        return modificationsenabled == 1;
    }

    public void setModificationsenabled(int modificationsenabled) {
        this.modificationsenabled = modificationsenabled;
    }

    public boolean isNearMeEnabled() {
        return displayshowmylocation == 1;
    }

    public boolean isMeetupsEnabled() {
        return isMeetupsEnabled == 1;
    }

    public boolean isQrConnectEnabled() {
        return isQrConnectEnabled == 1;
    }

    public boolean isSharedInterestsEnabled() {
        return isSharedInterestsEnabled == 1;
    }

    public String getAgendaHeader() {
        return agendaheader != null ? agendaheader : "";
    }

    public void setAgendaHeader(String agendaheader) {
        this.agendaheader = agendaheader;
    }

    /**
     * Reads displayhomepagebannermenu; isNearMeEnabled and isNetworkMatchesEnabled likewise read
     * fields whose names differ from their getters.
     */
    public boolean shouldDisplayBellyBar() {
        return displayhomepagebannermenu == 1;
    }

    public boolean isNetworkMatchesEnabled() {
        return matchesenabled == 1;
    }

    public boolean isKeyContactsEnabled() {
        return this.keycontactsenabled == 1;
    }

    public String getStepCountStartDate() {
        return this.stepcountstartdate;
    }

    public String getSpeakerLayoutType() {
        // Empty as well as null falls back to "layout-1".
        return speakerLayoutType != null && !speakerLayoutType.isEmpty() ? speakerLayoutType : "layout-1";
    }

    public void setAgendaFilters(List<String> filters) {
        this.agendaFilters = filters;
    }

    public List<String> getAgendaFilters() {
        // The empty list for a null field is new on each call and not stored, so items added to it
        // are lost.
        return agendaFilters != null ? agendaFilters : new ArrayList<>();
    }

    public boolean shouldHideTrackOnAgenda(){
        return hidetrackonagendadisplay == 1;
    }

    public boolean shouldHideTagOnAgenda(){
        return hidetagonagendadisplay == 1;
    }
}
