/*
 * Gson-parsed response whose notifications key holds a list of Notification, exposed through
 * getData with an empty list standing in for a missing key.
 */
package com.zensanor.data.remote.responses;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.objects.Notification;

import java.util.ArrayList;

public class ApiNotificationsResponse {

    @Expose
    private ArrayList<Notification> notifications;

    public ArrayList<Notification> getData() {
        if (notifications != null) {
            return notifications;
        }

        return new ArrayList<>();
    }

}
