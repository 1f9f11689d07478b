/*
 * Holds one message from JSON: an ID, URL, title, body, content type and an update timestamp
 * string, and the string getters replace null with "". getTimeAgo parses the timestamp as New York
 * time and passes the resulting Date to AppUtils.timeAgo.
 */
package com.zensanor.data.models.retrofitted.objects;

import com.google.gson.annotations.Expose;
import com.zensanor.utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Notification {

    @Expose
    private int smsID;

    @Expose
    private String url;

    @Expose
    private String messageTitle;

    @Expose
    private String message;

    @Expose
    private String updatedOn;

    @Expose
    private String contentType;

    public String getContentType() {
        return contentType != null ? contentType : "";
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getUrl() {
        return url != null ? url : "";
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMessageTitle() {
        return messageTitle != null ? messageTitle : "";
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getMessage() {
        return message != null ? message : "";
    }

    public int getSmsID() {
        return smsID;
    }

    public String getUpdatedOn() {
        return updatedOn != null ? updatedOn : "";
    }

    public String getTimeAgo() {
        // Locale.US keeps month-name parsing independent of the device language, and the New York
        // zone set on the next line fixes which instant the parsed wall-clock time stands for.
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd yyyy HH:mmm:ss", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        // Commas are stripped first so that a value with a comma after the day still fits the
        // comma-free pattern.
        String strDate = getUpdatedOn().replace(",", "");

        try {
            Date date = sdf.parse(strDate);
            TimeZone.getDefault();
            SimpleDateFormat simpleDateFormat = sdf;
            simpleDateFormat.setCalendar(Calendar.getInstance(TimeZone.getDefault()));
            return AppUtils.timeAgo(simpleDateFormat.parse(sdf.format(date.getTime())));
        } catch (ParseException e) {
            // When the string does not match, including an empty updatedOn, the stack trace is
            // printed and null is returned, so callers must handle a null result.
            e.printStackTrace();
            return null;
        }
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public void setSmsID(int smsID) {
        this.smsID = smsID;
    }
}
