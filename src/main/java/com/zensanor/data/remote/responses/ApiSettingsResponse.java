/*
 * Gson-parsed response holding a list of ApiSettings; getData returns null when the data key is
 * absent.
 */
package com.zensanor.data.remote.responses;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.config.ApiSettings;

import java.util.ArrayList;

public class ApiSettingsResponse {

    @Expose
    private ArrayList<ApiSettings> data;

    public ArrayList<ApiSettings> getData() {
        return data;
    }

}
