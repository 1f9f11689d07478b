/*
 * Builds one user-action log entry with fixed device and browser labels and a user agent made from
 * the device maker, model and Android release, read when the object is created; it has no
 * accessors.
 */
package com.zensanor.data.models.pojo;

import java.io.Serializable;

public class ActivityLog implements Serializable {
    private String message;
    private String action;
    private String userAgent = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL + " Android " + android.os.Build.VERSION.RELEASE;
    private String device;
    private String browser = "android";
    private String url;

    private String action_type;
    private Integer user_id;
    private Integer action_on_id;

    public ActivityLog(String message, String action, String url, String action_type, Integer user_id, Integer action_on_id) {
        this.action = action;
        this.message = message;
        this.device = "android";
        this.url = url;
        this.action_type = action_type;
        this.user_id = user_id;
        this.action_on_id = action_on_id;
    }
}
