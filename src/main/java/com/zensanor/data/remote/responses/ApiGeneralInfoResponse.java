/*
 * Gson-parsed response pairing a list of Information with an info object that carries asset and
 * photo URL strings.
 */
package com.zensanor.data.remote.responses;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.objects.Information;

import java.util.ArrayList;

public class ApiGeneralInfoResponse {

    @Expose
    private ArrayList<Information> data;

    @Expose
    private infoObject info;

    /**
     * Returns null, not an empty list, when the data key is absent.
     */
    public ArrayList<Information> getData() {
        return data;
    }

    public infoObject getUrlInfo() {
        return info;
    }


    public class infoObject {
        @Expose
        private String asset_url;

        @Expose
        private String photo_url;

        /**
         * Both URL getters pass null through when their key is missing.
         */
        public String getAsset_url() {
            return asset_url;
        }

        public String getPhoto_url() {
            return photo_url;
        }
    }

}
