/*
 * Gson-parsed response that nests a list of CategoryGroup under data.sessions and also carries a
 * message string; callers reach the list through getData then getCategoryGroups.
 */
package com.zensanor.data.remote.responses;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.objects.CategoryGroup;

import java.util.ArrayList;

public class ApiCategoriesResponse {

    @Expose
    private Data data;

    @Expose
    String message;


    /**
     * Returns null when the response had no data object, because only the inner list getter
     * substitutes an empty value.
     */
    public Data getData() {
        return data;
    }

    public class Data {
        @Expose
        private ArrayList<CategoryGroup> sessions;

        public ArrayList<CategoryGroup> getCategoryGroups() {
            if (sessions != null) {
                return sessions;
            }

            return new ArrayList<>();
        }
    }

}
