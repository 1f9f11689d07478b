/*
 * Holds one person's profile from JSON: name, photo, email, job title, company, a numeric user ID
 * and a beacon ID. Only getPhoto replaces null, with "". The other getters return the fields as
 * stored, and userid is a boxed Integer that can be null.
 */
package com.zensanor.data.models.retrofitted.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class NetworkUser implements Serializable {

    @Expose
    private String photo;

    @Expose
    private String firstname;

    @Expose
    private String lastname;

    @Expose
    private String email;

    @Expose
    private String jobtitle;

    @Expose
    private String company;

    @Expose
    private Integer userid;

    @Expose
    private String beaconid;

    /**
     * The parameter order differs from the field order: first and last name come before photo, and
     * the parameter beaconId is stored in the field beaconid.
     */
    public NetworkUser(String firstname, String lastname, String photo, String email, String jobtitle, String company, Integer userid, String beaconId) {
        this.firstname = firstname;
        this.lastname = lastname;
        this.photo = photo;
        this.email = email;
        this.jobtitle = jobtitle;
        this.company = company;
        this.userid = userid;
        this.beaconid = beaconId;
    }

    public String getBeaconid() {
        return beaconid;
    }

    public void setBeaconid(String beaconid) {
        this.beaconid = beaconid;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getPhoto() {
        return photo != null ? photo : "";
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getEmail() {
        return email;
    }

    public String getJobtitle() {
        return jobtitle;
    }

    public String getCompany() {
        return company;
    }

    /**
     * This returns the boxed value, so unboxing it to int when the JSON had no userid throws
     * NullPointerException.
     */
    public Integer getUserid() {
        return userid;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setJobtitle(String jobtitle) {
        this.jobtitle = jobtitle;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }
}
