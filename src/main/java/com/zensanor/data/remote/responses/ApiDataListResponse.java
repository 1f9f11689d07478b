package com.zensanor.data.remote.responses;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * Generic wrapper for bodies shaped as data.list; T must be resolvable by Gson at the call site
 * for elements to deserialize as T.
 */
public class ApiDataListResponse<T> {
    @Expose
    private Data<T> data;

    @Expose
    String message;


    /**
     * Null when the body has no "data" object; callers must check before calling getList.
     */
    public Data<T> getData() {
        return data;
    }

    // Static with its own T, so Gson can resolve the list's element type.
    public static class Data<T> {
        @Expose
        private ArrayList<T> list;

        /**
         * Returns a new empty list when "list" is absent, so additions to that fallback are not
         * kept.
         */
        public ArrayList<T> getList() {
            if (list != null) {
                return list;
            }

            return new ArrayList<>();
        }
    }

}
