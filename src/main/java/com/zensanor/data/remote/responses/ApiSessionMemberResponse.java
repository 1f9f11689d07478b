/*
 * Gson-parsed response for a single Session with a message and a success flag; success reads false
 * when its key is absent.
 */
package com.zensanor.data.remote.responses;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.objects.Session;

public class ApiSessionMemberResponse {

    @Expose
    private Session data;

    @Expose
    private String message;

    @Expose
    private boolean success;

    public String getMessage() {
        if (message != null) {
            return message;
        }

        // Fallback text returned when the response carries no message.
        return "Something went wrong.";
    }

    public boolean getSuccess() {
        return success;
    }

    public Session getData() {
        return data;
    }

}
