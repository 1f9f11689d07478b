/*
 * Package-private Gson-parsed response holding a list of Attendee; getData returns null when data
 * is absent.
 */
package com.zensanor.data.remote.responses;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.objects.Attendee;

import java.util.ArrayList;

class ApiUsersResponse {

    @Expose
    private ArrayList<Attendee> data;

    public ArrayList<Attendee> getData() {
        return data;
    }

}
