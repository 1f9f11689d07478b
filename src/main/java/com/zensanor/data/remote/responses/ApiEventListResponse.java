/*
 * Serializable response carrying a list of EventConfigModel alongside count and code integers,
 * which stay 0 when absent; setData lets callers replace the parsed list.
 */
package com.zensanor.data.remote.responses;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.EventConfigModel;

import java.io.Serializable;
import java.util.ArrayList;

public class ApiEventListResponse implements Serializable {

    @Expose
    private ArrayList<EventConfigModel> data;

    @Expose
    private int count;

    @Expose
    private int code;

    public int getCount() {
        return count;
    }

    public ArrayList<EventConfigModel> getData() {
        if (data != null) {
            return data;
        }

        return new ArrayList<>();
    }

    /**
     * Indexes the raw field directly, so data must be non-null and hold at least one element.
     */
    public EventConfigModel getFirstResult() {
        return data.get(0);
    }

    public int getCode() {
        return code;
    }

    public void setData(ArrayList<EventConfigModel> data) {
        this.data = data;
    }
}
