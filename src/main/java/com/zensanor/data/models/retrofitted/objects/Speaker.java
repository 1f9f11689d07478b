/*
 * Holds one speaker record as plain fields, each marked @Expose for Gson, and is Serializable so
 * whole objects can be passed or stored. Getters shield callers from missing data: a null string
 * comes back as "" and a null schedule list comes back as a new empty list. Integer flags are read
 * as booleans, where only 1 means true. equals is built on those same getters, so a field that is
 * null and one that is empty count as the same value.
 */
package com.zensanor.data.models.retrofitted.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

public class Speaker implements Serializable {

    @Expose
    private String alpha;
    @Expose
    private String bio;
    @Expose
    private String email;
    @Expose
    private String firstname;
    @Expose
    private String followed;
    @Expose
    private String jobTitle;
    @Expose
    private String linkedinURL;
    @Expose
    private String modified;
    @Expose
    private String photo;
    @Expose
    private String lastname;
    @Expose
    private String speakerTypeName;
    @Expose
    private String company;

    /**
     * Two separate integer ids are kept, speakerID and speaker_id; each has its own setter,
     * neither is derived from the other, and equals checks both.
     */
    @Expose
    private int speakerID;
    @Expose
    private int speakerSortOrder;
    /**
     * keyContact and hideSpeaker hold integer flags; isKeySpeaker and isHidden report true only
     * for the exact value 1, so 0, 2 or -1 all read as false.
     */
    @Expose
    private int keyContact;
    @Expose
    private int hideSpeaker;
    @Expose
    private int speakerTypeID;
    @Expose
    private int speaker_id;
    @Expose
    private int speakerTypeSortOrder;

    /**
     * May stay null when the field is absent from input or never set; getSchedule_ids hides that
     * from callers.
     */
    @Expose
    private ArrayList<Integer> schedule_ids;

    public void setSchedule_ids(ArrayList<Integer> schedule_ids) {
        this.schedule_ids = schedule_ids;
    }

    public int getSpeakerTypeSortOrder() {
        return speakerTypeSortOrder;
    }

    public void setSpeakerTypeSortOrder(int speakerTypeSortOrder) {
        this.speakerTypeSortOrder = speakerTypeSortOrder;
    }

    /**
     * When the list is null, a new empty list is returned but not stored, so items added to that
     * result are lost; call setSchedule_ids to keep them.
     */
    public ArrayList<Integer> getSchedule_ids() {
        if (schedule_ids != null) {
            return schedule_ids;
        }

        return new ArrayList<>();
    }

    /**
     * Like every String getter in this class, a null field is reported as "", so callers can call
     * equals or length on the result without a null check.
     */
    public String getModified() {
        if (modified != null) {
            return modified;
        }

        return "";
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public int getSpeakerTypeID() {
        return speakerTypeID;
    }

    public void setSpeakerTypeID(int speakerTypeID) {
        this.speakerTypeID = speakerTypeID;
    }

    public String getSpeakerTypeName() {
        if (speakerTypeName != null) {
            return speakerTypeName;
        }

        return "";
    }

    public void setSpeakerTypeName(String speakerTypeName) {
        this.speakerTypeName = speakerTypeName;
    }

    public int getSpeaker_id() {
        return speaker_id;
    }

    public void setSpeaker_id(int speaker_id) {
        this.speaker_id = speaker_id;
    }

    public boolean isHidden() {
        return hideSpeaker == 1;
    }

    public boolean isKeySpeaker() {
        return keyContact == 1;
    }

    public int getKeyContact() {
        return keyContact;
    }

    public void setKeyContact(int keyContact) {
        this.keyContact = keyContact;
    }

    public int getHideSpeaker() {
        return hideSpeaker;
    }

    /**
     * Reads the same photo field as getPhotoName, so the two getters always agree.
     */
    public String getPhoto() {
        if (photo != null) {
            return photo;
        }

        return "";
    }

    public void setSpeakerID(int speakerID) {
        this.speakerID = speakerID;
    }

    public void setSpeakerSortOrder(int speakerSortOrder) {
        this.speakerSortOrder = speakerSortOrder;
    }

    public void setHideSpeaker(int hideSpeaker) {
        this.hideSpeaker = hideSpeaker;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getLastname() {
        if (lastname != null) {
            return lastname;
        }

        return "";
    }

    public String getFirstname() {
        if (firstname != null) {
            return firstname;
        }

        return "";
    }

    public void setFollowed(String followed) {
        this.followed = followed;
    }

    /**
     * Writes the same field as setLastname, and setFirstName below matches setFirstname, so either
     * spelling of the setter has the same effect.
     */
    public void setLastName(String lastname) {
        this.lastname = lastname;
    }

    public void setFirstName(String firstname) {
        this.firstname = firstname;
    }

    public void setLinkedinURL(String linkedinURL) {
        this.linkedinURL = linkedinURL;
    }

    public void setAlpha(String alpha) {
        this.alpha = alpha;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    /**
     * A second writer of photo, identical in effect to setPhoto.
     */
    public void setPhotoName(String photo) {
        this.photo = photo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * Returns a boxed Integer rather than int, as does getSpeakerID below; equals compares these
     * with Integer.equals, which compares values rather than object identity.
     */
    public Integer getSpeakerSortOrder() {
        return speakerSortOrder;
    }

    public Integer getSpeakerID() {
        return speakerID;
    }

    public String getFollowed() {
        if (followed != null) {
            return followed;
        }

        return "";
    }

    public String getLinkedinURL() {
        if (linkedinURL != null) {
            return linkedinURL;
        }

        return "";
    }

    public String getAlpha() {
        if (alpha != null) {
            return alpha;
        }

        return "";
    }

    public String getBio() {
        if (bio != null) {
            return bio;
        }

        return "";
    }

    public String getPhotoName() {
        if (photo != null) {
            return photo;
        }

        return "";
    }

    public String getEmail() {
        if (email != null) {
            return email;
        }

        return "";
    }

    public String getJobTitle() {
        if (jobTitle != null) {
            return jobTitle;
        }

        return "";
    }

    public String getCompany() {
        if (company != null) {
            return company;
        }

        return "";
    }

    @Override
    public boolean equals(Object obj) {
        // Any object that is not a Speaker, null included, falls through to false, because
        // instanceof is false for null.
        if (obj instanceof Speaker) {
            Speaker speaker = (Speaker) obj;
            // Every field is compared through its getter, so a null string matches "" and a null
            // schedule list matches an empty one. Schedule ids must also appear in the same order,
            // since ArrayList equality is positional. Example: two speakers alike in all else, one
            // with bio null and the other with bio "", are equal, but schedule ids [3, 5] and [5,
            // 3] make them unequal.
            if (speaker.getSpeakerID().equals(this.getSpeakerID())
                    && speaker.getSpeaker_id() == (this.getSpeaker_id())
                    && speaker.getModified().equals(this.getModified())
                    && speaker.getFollowed().equals(this.getFollowed())
                    && speaker.getHideSpeaker() == (this.getHideSpeaker())
                    && speaker.getFirstname().equals(this.getFirstname())
                    && speaker.getLastname().equals(this.getLastname())
                    && speaker.getSpeakerTypeName().equals(this.getSpeakerTypeName())
                    && speaker.getAlpha().equals(this.getAlpha())
                    && speaker.getBio().equals(this.getBio())
                    && speaker.getCompany().equals(this.getCompany())
                    && speaker.getEmail().equals(this.getEmail())
                    && speaker.getLinkedinURL().equals(this.getLinkedinURL())
                    && speaker.getPhotoName().equals(this.getPhotoName())
                    && speaker.getJobTitle().equals(this.getJobTitle())
                    && speaker.getSpeakerSortOrder().equals(this.getSpeakerSortOrder())
                    && speaker.getSchedule_ids().equals(this.getSchedule_ids())
                    && speaker.getKeyContact() == (this.getKeyContact())
                    && speaker.getSpeakerTypeID() == (this.getSpeakerTypeID())
                    && speaker.getSpeakerTypeSortOrder() == (this.getSpeakerTypeSortOrder())) {
                return true;
            }
        }

        return false;
    }
}
