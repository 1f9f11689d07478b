/*
 * Immutable pair of a user id and a followed value. Both are primitive ints, so neither can be
 * null, and followed is an int rather than a boolean.
 */
package com.zensanor.data.models.pojo;

/**
 * Follow state of one attendee; the UserDatabase UserFollow row.
 */
public class UserFollow {
    private int userId;
    private int followed;

    public UserFollow(int userId, int followed) {
        this.userId = userId;
        this.followed = followed;
    }

    public int getUserId() {
        return userId;
    }

    public int getFollowed() {
        return followed;
    }
}
