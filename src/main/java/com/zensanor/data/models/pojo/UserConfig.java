/*
 * Holds a user id, an attendee type id and a consent flag. The two ids are boxed Integers and may
 * be null. Only the consent flag can change after construction, through setHasConsented.
 */
package com.zensanor.data.models.pojo;

/**
 * The signed-in user's settings kept in preferences.
 */
public class UserConfig {
    private Integer userId;
    private Integer attendeeTypeId;
    private boolean hasConsented;

    public UserConfig(Integer userId, Integer attendeeTypeId, boolean hasConsented) {
        this.userId = userId;
        this.attendeeTypeId = attendeeTypeId;
        this.hasConsented = hasConsented;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getAttendeeTypeId() {
        return attendeeTypeId;
    }

    public boolean getHasConsented() {
        return hasConsented;
    }

    public void setHasConsented(boolean hasConsented) {
        this.hasConsented = hasConsented;
    }
}
