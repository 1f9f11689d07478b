/*
 * Generic Gson-parsed list response in which data holds elements of T, while several URL strings
 * and a nested info object travel alongside it. The list getter and every top-level URL getter
 * replace a missing value with an empty list or an empty string, so callers can use them without
 * null checks. getInfo and two of the Info getters return null instead.
 */
package com.zensanor.data.remote.responses;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class ApiListResponse<T> {

    @Expose
    private ArrayList<T> data;

    @Expose
    private Info info;

    @Expose
    private String image_url;

    @Expose
    private String asset_url;

    @Expose
    private String floorplan_url;

    @Expose
    private String logo_url;

    @Expose
    private String tier_url;

    public ArrayList<T> getData() {
        if (data != null) {
            return data;
        }

        // Builds a fresh list on each call, so items added to it are not kept in the response.
        return new ArrayList<>();
    }

    public Info getInfo() {
        return info;
    }

    public String getImage_url() {
        if (image_url != null) {
            return image_url;
        }

        return "";
    }

    public String getAsset_url() {
        if (asset_url != null) {
            return asset_url;
        }

        return "";
    }

    public String getFloorplan_url() {
        if (floorplan_url != null) {
            return floorplan_url;
        }

        return "";
    }

    public String getLogo_url() {
        if (logo_url != null) {
            return logo_url;
        }

        return "";
    }

    public String getTier_url() {
        if (tier_url != null) {
            return tier_url;
        }

        return "";
    }

    /**
     * Nested info object; only profile_url falls back to an empty string.
     */
    public class Info {
        @Expose
        private String profile_url;

        @Expose
        private String photoURL;

        @Expose
        private String image_url;

        public String getProfile_url() {
            if (profile_url != null) {
                return profile_url;
            }

            return "";
        }

        public String getPhotoURL() {
            return photoURL;
        }

        public String getImage_url() {
            return image_url;
        }
    }

}
