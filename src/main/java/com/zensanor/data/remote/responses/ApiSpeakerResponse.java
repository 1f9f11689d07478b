/*
 * Gson-parsed response holding a list of Speaker and a profile URL; the list defaults to empty
 * when absent, while getProfile_url may return null.
 */
package com.zensanor.data.remote.responses;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.objects.Speaker;

import java.util.ArrayList;

public class ApiSpeakerResponse {

    @Expose
    private ArrayList<Speaker> data;

    @Expose
    private String profile_url;

    public ArrayList<Speaker> getData() {
        if (data != null) {
            return data;
        }

        return new ArrayList<>();
    }

    public String getProfile_url() {
        return profile_url;
    }
}
