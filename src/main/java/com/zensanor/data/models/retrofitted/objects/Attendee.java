/*
 * Holds one attendee record that Gson fills from JSON, mapping each snake_case or lowercase key to
 * a field through @SerializedName, plus a local selection flag that no key feeds. Most String
 * getters turn null into an empty string and most Integer getters turn null into 0, so callers and
 * both equality methods can call equals on the results without null checks. equals compares the
 * identity, profile and follow fields, and equals2 compares the same set without the follow value,
 * so two records that differ only in follow state are equal under equals2 but not under equals.
 */
package com.zensanor.data.models.retrofitted.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Attendee implements Serializable {
    /**
     * Static and settable through setClassName, so one value is shared by every Attendee and a
     * change made anywhere is seen by all; as a static field it is skipped by Gson by default.
     */
    private static String CLASS_NAME = "Attendee";

    /**
     * Primitive, so a JSON record without user_id leaves it at 0.
     */
    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("company")
    @Expose
    private String company;
    @SerializedName("jobtitle")
    @Expose
    private String jobTitle;
    @SerializedName("consentdate")
    @Expose
    private String consentDate;
    @SerializedName("region")
    @Expose
    private String region;
    @SerializedName("user_type")
    @Expose
    private String userType;
    @SerializedName("showmylocation")
    @Expose
    private int showLocation;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("beaconid")
    @Expose
    private String beaconId;
    /**
     * Kept as Integer, and getAppShare returns it unchanged, so it is null when the JSON has no
     * appshare value.
     */
    @SerializedName("appshare")
    @Expose
    private Integer appShare;
    @SerializedName("stepcount")
    @Expose
    private int stepcount;
    /**
     * Nullable here, but getAttendeeTypeId reports null as 0, which both equality methods rely on
     * when they call equals on the result.
     */
    @SerializedName("attendeetypeid")
    @Expose
    private Integer attendeeTypeId;
    @SerializedName("hasconsented")
    @Expose
    private Integer hasConsented;
    @SerializedName("bio")
    @Expose
    private String bio;

    public void setModified(String modified) {
        this.modified = modified;
    }

    @SerializedName("modified")
    @Expose
    private String modified;
    /**
     * Only the exact value 1 makes isHidden return true; null, 0 or any other number gives false.
     */
    @SerializedName("hideonattendeelist")
    @Expose
    private Integer hideOnAttendeeList;
    @SerializedName("attendee_type")
    @Expose
    private String attendeeType;
    /**
     * Read through getFollowed (null as 0) and isFollowed (true only for 1), so a value such as 2
     * counts as not followed yet still differs from 0 under equals.
     */
    @SerializedName("user_followed")
    @Expose
    private Integer followed;
    private boolean isSelected;

    public Integer getFollowed() {
        if (followed != null)
            return followed;
        else
            return 0;
    }

    public void setFollowed(Integer followed) {
        this.followed = followed;
    }

    /**
     * The null check must come first because followed == 1 unboxes the Integer and would throw
     * NullPointerException on null.
     */
    public boolean isFollowed() {
        return followed != null && followed == 1;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Goes through the null-safe getters, so a missing part leaves a stray space: first name "A"
     * with a null last name gives "A ".
     */
    public String getName() {
        return getFirstName() + " " + getLastName();
    }

    public String getModified() {
        return modified != null ? modified : "";
    }

    public String getAttendeeType() {
        return attendeeType;
    }

    public Integer getAttendeeTypeId() {
        if (attendeeTypeId != null)
            return attendeeTypeId;
        else
            return 0;
    }

    public int getStepcount() {
        return stepcount;
    }

    public void setStepcount(int stepcount) {
        this.stepcount = stepcount;
    }

    /**
     * Unlike getFollowed and getAttendeeTypeId, returns the raw value, so callers may get null.
     */
    public Integer getHideOnAttendeeList() {
        return hideOnAttendeeList;
    }

    public boolean isHidden() {
        return hideOnAttendeeList != null && hideOnAttendeeList == 1;
    }

    public String getBeaconId() {
        return beaconId != null ? beaconId : "";
    }

    public String getBio() {
        return bio != null ? bio : "";
    }

    public static String getClassName() {
        return CLASS_NAME;
    }

    public static void setClassName(String CLASS_NAME) {
        Attendee.CLASS_NAME = CLASS_NAME;
    }

    public void setAttendeeType(String attendeeType) {
        this.attendeeType = attendeeType;
    }

    public void setAttendeeTypeId(Integer attendeeTypeId) {
        this.attendeeTypeId = attendeeTypeId;
    }

    public void setHideOnAttendeeList(Integer hideOnAttendeeList) {
        this.hideOnAttendeeList = hideOnAttendeeList;
    }

    public void setBeaconId(String beaconId) {
        this.beaconId = beaconId;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setHasConsented(Integer hasConsented) {
        this.hasConsented = hasConsented;
    }

    /**
     * The Integer is unboxed into the int field, so passing null throws NullPointerException.
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setAppShare(Integer appShare) {
        this.appShare = appShare;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setConsentDate(String consentDate) {
        this.consentDate = consentDate;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setShowLocation(int showLocation) {
        this.showLocation = showLocation;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public int getUserId() {
        return userId;
    }

    public Integer getAppShare() {
        return appShare;
    }

    public String getEmail() {
        return email != null ? email : "";
    }

    public String getFirstName() {
        return firstName != null ? firstName : "";
    }

    public String getLastName() {
        return lastName != null ? lastName : "";
    }

    public String getCompany() {
        return company != null ? company : "";
    }

    public String getConsentDate() {
        return consentDate != null ? consentDate : "";
    }

    public String getRegion() {
        return region != null ? region : "";
    }

    public String getUserType() {
        return userType != null ? userType : "";
    }

    public int getShowLocation() {
        return showLocation;
    }

    public String getPhoto() {
        return photo != null ? photo : "";
    }

    public String getJobTitle() {
        return jobTitle != null ? jobTitle : "";
    }

    /**
     * Returns a boxed Boolean that is never null: null or any value other than 1 gives false.
     */
    public Boolean getHasConsentedBool() {
        return hasConsented != null && hasConsented == 1;
    }

    public Integer getHasConsented() {
        return hasConsented != null ? hasConsented : 0;
    }

    /**
     * Runs the same checks as equals except the followed value. Region, consent date and flag,
     * show-location, app-share, step count, attendee type text and the selection flag are compared
     * by neither method. The local named distinct is true only when every listed field matches.
     */
    public boolean equals2(Object obj) {
        boolean distinct = false;
        if (obj instanceof Attendee)
            distinct = ( ((Attendee) obj).getUserId() == getUserId() &&
                         ((Attendee) obj).getEmail().equals(getEmail()) &&
                         ((Attendee) obj).getLastName().equals(getLastName()) &&
                         ((Attendee) obj).getFirstName().equals(getFirstName()) &&
                         ((Attendee) obj).getAttendeeTypeId().equals(getAttendeeTypeId()) &&
                         ((Attendee) obj).getCompany().equals(getCompany()) &&
                         ((Attendee) obj).getJobTitle().equals(getJobTitle()) &&
                         ((Attendee) obj).getBeaconId().equals(getBeaconId()) &&
                         ((Attendee) obj).getPhoto().equals(getPhoto()) &&
                         ((Attendee)obj).getBio().equals(getBio()) &&
                         ((Attendee)obj).isHidden() == isHidden() &&
                         ((Attendee)obj).getModified().equals(getModified()) &&
                          (((Attendee)obj).getUserType().equals(getUserType()))   );

        return distinct;
    }

    /**
     * Because the string getters map null to "" and getAttendeeTypeId and getFollowed map null to
     * 0, a missing value matches an empty one: attendeeTypeId null on one side and 0 on the other
     * still compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        boolean distinct = false;
        if (obj instanceof Attendee)
            distinct = ( ((Attendee) obj).getUserId() == getUserId() &&
                    ((Attendee) obj).getEmail().equals(getEmail()) &&
                    ((Attendee) obj).getFollowed().equals(getFollowed()) &&
                    ((Attendee) obj).getLastName().equals(getLastName()) &&
                    ((Attendee) obj).getFirstName().equals(getFirstName()) &&
                    ((Attendee) obj).getAttendeeTypeId().equals(getAttendeeTypeId()) &&
                    ((Attendee) obj).getCompany().equals(getCompany()) &&
                    ((Attendee) obj).getJobTitle().equals(getJobTitle()) &&
                    ((Attendee) obj).getBeaconId().equals(getBeaconId()) &&
                    ((Attendee) obj).getPhoto().equals(getPhoto()) &&
                    ((Attendee)obj).getBio().equals(getBio()) &&
                    ((Attendee)obj).isHidden() == isHidden() &&
                    ((Attendee)obj).getModified().equals(getModified()) &&
                    (((Attendee)obj).getUserType().equals(getUserType()))   );

        if (getUserId()==65264 && obj instanceof Attendee) {
            int i = 1;
            i = ((Attendee) obj).getUserId();
        }

        return distinct;
    }
}
