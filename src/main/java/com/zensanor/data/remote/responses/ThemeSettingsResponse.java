/*
 * Gson-parsed response holding a list of ThemeSettings; getData returns null when the data key is
 * absent.
 */
package com.zensanor.data.remote.responses;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.config.ThemeSettings;

import java.util.ArrayList;

public class ThemeSettingsResponse {

    @Expose
    private ArrayList<ThemeSettings> data;

    public ArrayList<ThemeSettings> getData() {
        return data;
    }

}
