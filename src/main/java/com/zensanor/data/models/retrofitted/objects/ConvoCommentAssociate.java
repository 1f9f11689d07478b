/*
 * Carries one associate record for a comment: the person's name and photo, the comment text and
 * creation time, and ids linking it to a user and a parent comment. The no-arg constructor leaves
 * every field at its default. The full constructor sets everything except commentid, which stays 0
 * until setCommentid is called. getTimeAgo turns the createdon text into a relative time through
 * AppUtils.timeAgo.
 */
package com.zensanor.data.models.retrofitted.objects;

import com.google.gson.annotations.Expose;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

/**
 * A person tied to a comment (reply, like, follow or tag); also the MPDatabase ConvoCommentAssociate row.
 */
public class ConvoCommentAssociate implements Serializable {
    @Expose
    private int commentid;
    @Expose
    private String createdon;
    @Expose
    private String lastname;
    @Expose
    private String firstname;
    @Expose
    private String photo;
    @Expose
    private String comment;
    @Expose
    private int userID;
    @Expose
    private int parentCommentID;

    public ConvoCommentAssociate() {
    }

    public ConvoCommentAssociate(String firstname, String lastname, String photo, String createdon, String comment,
                                 int userID, int parentCommentID) {
        this.firstname = firstname;
        this.lastname = lastname;
        this.photo = photo;
        this.createdon = createdon;
        this.comment = comment;
        this.userID = userID;
        this.parentCommentID = parentCommentID;
    }

    public int getCommentid() {
        return commentid;
    }

    public void setCommentid(int commentid) {
        this.commentid = commentid;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getCreatedon() {
        return createdon;
    }

    public String getLastname() {
        return lastname;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getPhoto() {
        return photo;
    }

    public String getComment() {
        return comment;
    }

    public int getUserID() {
        return userID;
    }

    public int getParentCommentID() {
        return parentCommentID;
    }

    /**
     * createdon is New York time written as "March 05, 2019 14:30:00"; null when it does not parse.
     */
    public String getTimeAgo() {
        if (createdon == null) {
            return null;
        }
        // The pattern has no comma, so commas are stripped from createdon before parsing.
        // Locale.US keeps English month names parseable on devices set to other languages.
        SimpleDateFormat format = new SimpleDateFormat("MMMM dd yyyy HH:mm:ss", Locale.US);
        // Fixing the zone makes the parsed Date the same instant whatever zone the device is in.
        format.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        try {
            Date date = format.parse(createdon.replace(",", ""));
            return AppUtils.timeAgo(date);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ConvoCommentAssociate)) {
            return false;
        }
        ConvoCommentAssociate other = (ConvoCommentAssociate) obj;
        return commentid == other.commentid && userID == other.userID && parentCommentID == other.parentCommentID
                && Objects.equals(createdon, other.createdon) && Objects.equals(comment, other.comment)
                && Objects.equals(firstname, other.firstname) && Objects.equals(lastname, other.lastname)
                && Objects.equals(photo, other.photo);
    }

    @Override
    public int hashCode() {
        // Hashes only the three ids while equals checks every field. This stays consistent because
        // equal objects always share those ids.
        return Objects.hash(commentid, userID, parentCommentID);
    }
}
