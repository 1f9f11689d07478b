/*
 * Holds a rating type ID, the last rating given and a title, and two ratings are equal only when
 * all three values match.
 */
package com.zensanor.data.models.retrofitted.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Objects;

public class Rating implements Serializable {

    /**
     * Primitive ints read 0 when the JSON lacks these keys, so a missing ratingTypeID cannot be
     * told apart from a real 0.
     */
    @Expose
    private int ratingTypeID;

    @Expose
    private int lastRating;

    @Expose
    private String ratingTitle;

    /**
     * The getter and setter use the name ratingTypeId, while the JSON key stays ratingTypeID,
     * which is the field name.
     */
    public int getRatingTypeId() {
        return ratingTypeID;
    }

    public void setRatingTypeId(int ratingTypeID) {
        this.ratingTypeID = ratingTypeID;
    }

    public int getLastRating() {
        return lastRating;
    }

    public void setLastRating(int lastRating) {
        this.lastRating = lastRating;
    }

    public String getRatingTitle() {
        return ratingTitle;
    }

    public void setRatingTitle(String ratingTitle) {
        this.ratingTitle = ratingTitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Rating) {
            Rating rating = (Rating) obj;
            // All three fields must match. Two null ratingTitles count as matching.
            return (rating.getRatingTypeId() == getRatingTypeId())
                    && (rating.getLastRating() == getLastRating())
                    && Objects.equals(rating.getRatingTitle(), getRatingTitle());
        }
        return false;
    }
}
