/*
 * General-purpose Gson-parsed response that holds a top-level message, a success flag and a data
 * object. The data object's fields cover messages, a user id, activity lists, URLs, an attendee
 * type id and a consent value. Absent keys leave the int fields at 0 and the list fields null,
 * while the top-level getMessage returns an empty string instead of null.
 */
package com.zensanor.data.remote.responses;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class GenericResponse {

    @Expose
    private Data data;

    @Expose
    private String message;

    @Expose
    private boolean success;

    public String getMessage() {
        if (message != null) {
            return message;
        }

        return "";
    }

    public boolean getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public class Data {
        /**
         * The data object's message key is a list of strings, separate from the top-level message
         * string.
         */
        @Expose
        private ArrayList<String> message;

        @Expose
        private ArrayList<Object> message2;


        @Expose
        private int user_id;

        @Expose
        private ArrayList<String> display_timestamp;

        @Expose
        private ArrayList<String> activity_type;

        @Expose
        private ArrayList<String> location;

        @Expose
        private ArrayList<String> url;

        @Expose
        private int attendeetypeid;

        @Expose
        private int hasConsented;

        /**
         * Boxes the int, so this never returns null, and a missing user_id reads as 0.
         */
        public Integer getUser_id() {
            return user_id;
        }

        public int getHasconsented() {
            return hasConsented;
        }

        /**
         * Works like getUser_id: a missing attendeetypeid gives 0, not null.
         */
        public Integer getAttendeeTypeId() {
            return attendeetypeid;
        }

        public ArrayList<String> getMessage() {
            return message;
        }

        public void setMessage(ArrayList<String> message) {
            this.message = message;
        }

        public ArrayList<String> getUrl() {
            return url;
        }

        public void setUrl(ArrayList<String> url) {
            this.url = url;
        }
    }
}
