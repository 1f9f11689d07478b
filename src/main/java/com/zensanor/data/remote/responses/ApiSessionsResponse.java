/*
 * Gson-parsed response that nests a list of Session under data.sessions and also carries a cache
 * key string, a refresh flag and a message. Callers reach the list through getData then
 * getSessions, and the cache key defaults to an empty string.
 */
package com.zensanor.data.remote.responses;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.objects.Session;

import java.util.ArrayList;

public class ApiSessionsResponse {

    @Expose
    private Data data;

    @Expose
    private String newPaCacheKey;

    @Expose
    private Boolean refreshData;

    @Expose
    String message;


    public Data getData() {
        return data;
    }

    public String getNewPaCacheKey() {
        if (newPaCacheKey != null) {
            return newPaCacheKey;
        }

        return "";
    }

    /**
     * The field is a boxed Boolean, so this returns null when the key is absent, and unboxing that
     * result directly would throw.
     */
    public Boolean shouldRefreshData() {
        return refreshData;
    }

    public class Data {

        @Expose
        private ArrayList<Session> sessions;

        public ArrayList<Session> getSessions() {
            if (sessions != null) {
                return sessions;
            }

            return new ArrayList<>();
        }
    }

}
