/*
 * Holds one sponsor record in Gson-annotated fields, adding tier, exhibitor, location, link, poll,
 * asset and associated-user data on top of ParentChildRelationship. Most getters replace null with
 * "" or a new empty list, but getUrl, getUrlLabel, getFollowed and getTierImage return the raw
 * field and can yield null. equals treats two sponsors as the same when their sponsor_id values
 * match, whatever their other fields hold.
 */
package com.zensanor.data.models.retrofitted.objects;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.pojo.ParentChildRelationship;

import java.io.Serializable;
import java.util.ArrayList;

public class Sponsor extends ParentChildRelationship implements Serializable {

    @Expose
    private String bio;
    @Expose
    private String sponsorName;
    @Expose
    private String tierName;

    @Expose
    private int sponsor_id;
    @Expose
    private int tierID;
    /**
     * An integer flag: isExhibitor() reports true only for the exact value 1, while getIsExhibitor
     * returns the raw number.
     */
    @Expose
    private int isExhibitor;
    /**
     * The polls and assets lists may stay null; their getters return an empty list in that case.
     */
    @Expose
    private ArrayList<Poll> polls;
    @Expose
    private ArrayList<Asset> assets;
    @Expose
    private ArrayList<Integer> locationIDs;

    /**
     * A null field gives a fresh empty list that is not stored, so adding to it changes nothing;
     * use setAssociatedUsers instead. getUrls, getLocationIDs, getAssets and getPolls behave the
     * same way.
     */
    public ArrayList<Integer> getAssociatedUsers() {
        if (associatedUsers != null) {
            return associatedUsers;
        }

        return new ArrayList<>();
    }

    public void setAssociatedUsers(ArrayList<Integer> associatedUsers) {
        this.associatedUsers = associatedUsers;
    }

    public ArrayList<Link> getUrls() {
        if (urls != null) {
            return urls;
        }

        return new ArrayList<>();
    }

    public void setUrls(ArrayList<Link> urls) {
        this.urls = urls;
    }

    @Expose
    private ArrayList<Link> urls;

    @Expose
    private ArrayList<Integer> associatedUsers;

    public String getModified() {
        if (modified != null) {
            return modified;
        }

        return "";
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public ArrayList<Integer> getLocationIDs() {
        if (locationIDs != null) {
            return locationIDs;
        }

        return new ArrayList<>();
    }

    public void setLocationIDs(ArrayList<Integer> locationIDs) {
        this.locationIDs = locationIDs;
    }

    @Expose
    private String modified;
    @Expose
    private String location;
    @Expose
    private String image;
    @Expose
    private String logo;
    @Expose
    private String followed;
    @Expose
    private String tierImage;

    @Expose
    private int tierSortOrder;

    @Expose
    private String url;
    @Expose
    private String urlLabel;

    /**
     * No null guard here: callers must expect null when urlLabel was never set or was absent from
     * input.
     */
    public String getUrlLabel() {
        return urlLabel;
    }

    public void setUrlLabel(String urlLabel) {
        this.urlLabel = urlLabel;
    }

    public int getIsExhibitor() {
        return isExhibitor;
    }

    public void setIsExhibitor(int isExhibitor) {
        this.isExhibitor = isExhibitor;
    }

    public boolean isExhibitor() {
        return isExhibitor == 1;
    }

    public int getSponsor_id() {
        return sponsor_id;
    }

    public int getTierID() {
        return tierID;
    }

    public void setTierID(int tierID) {
        this.tierID = tierID;
    }

    public ArrayList<Asset> getAssets() {
        if (assets != null) {
            return assets;
        }

        return new ArrayList<>();
    }

    public void setAssets(ArrayList<Asset> assets) {
        this.assets = assets;
    }

    public ArrayList<Poll> getPolls() {
        if (polls != null) {
            return polls;
        }

        return new ArrayList<>();
    }

    public void setPolls(ArrayList<Poll> polls) {
        this.polls = polls;
    }

    public void setSponsor_id(int sponsor_id) {
        this.sponsor_id = sponsor_id;
    }

    public int getTierSortOrder() {
        return tierSortOrder;
    }

    public void setTierSortOrder(int tierSortOrder) {
        this.tierSortOrder = tierSortOrder;
    }

    public String getLocation() {
        if (location != null) {
            return location;
        }

        return "";
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTierName() {
        if (tierName != null) {
            return tierName;
        }

        return "";
    }

    public void setTierName(String tierName) {
        this.tierName = tierName;
    }

    public String getImage() {
        if (image != null) {
            return image;
        }

        return "";
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFollowed() {
        return followed;
    }

    public void setFollowed(String followed) {
        this.followed = followed;
    }

    public String getTierImage() {
        return tierImage;
    }

    public void setTierImage(String tierImage) {
        this.tierImage = tierImage;
    }

    public String getLogo() {
        if (logo != null) {
            return logo;
        }

        return "";
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBio() {
        if (bio != null) {
            return bio;
        }

        return "";
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getSponsorName() {
        if (sponsorName != null) {
            return sponsorName;
        }

        return "";
    }

    public void setSponsorName(String sponsorName) {
        this.sponsorName = sponsorName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        // Only sponsor_id decides equality, so two instances with the same id but different names
        // or tiers are equal, and list methods such as contains or indexOf match on the id alone.
        // Example: ids 7 and 7 are equal, 7 and 0 are not, and two sponsors whose ids were never
        // set both hold 0 and so are equal.
        return obj instanceof Sponsor && this.sponsor_id == ((Sponsor) obj).getSponsor_id();
    }
}
