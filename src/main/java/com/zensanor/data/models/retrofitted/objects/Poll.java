/*
 * Holds a poll's ID, button label, web view string, and start and end restriction strings, and
 * treats two polls as equal when their poll IDs match.
 */
package com.zensanor.data.models.retrofitted.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class Poll implements Serializable {

    @Expose
    private String buttonLabel;

    /**
     * The JSON key poll_id is the same as the field name, and getPollId exposes the value as an
     * Integer that may be null.
     */
    @SerializedName("poll_id")
    @Expose
    private Integer poll_id;

    @Expose
    private String webview;

    @Expose
    private String timeRestrictionStart;

    @Expose
    private String timeRestrictionEnd;

    /**
     * webview is not set here and stays null until setWebview or Gson fills it.
     */
    public Poll(Integer poll_id, String label, String start, String end) {
        this.poll_id = poll_id;
        this.buttonLabel = label;
        this.timeRestrictionStart = start;
        this.timeRestrictionEnd = end;
    }

    public String getWebview() {
        return webview;
    }

    public void setWebview(String webview) {
        this.webview = webview;
    }

    public Integer getPollId() {
        return poll_id;
    }

    public String getPollButtonLabel() {
        return buttonLabel;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Poll) {
            Poll poll = (Poll) obj;
            // Two null poll_ids count as matching.
            return Objects.equals(poll.getPollId(), getPollId());
        }
        return false;
    }
}
