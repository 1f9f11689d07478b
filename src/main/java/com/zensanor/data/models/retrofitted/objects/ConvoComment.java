/*
 * Holds one comment record as Gson reads it, with JSON keys equal to the field names, along with
 * lists of associated users for replies, follows, tags and likes. Most String getters and every
 * list getter turn null into an empty value, which lets equals call equals on them directly.
 * getTimeAgo turns the createdOn text into a relative-time string through AppUtils.timeAgo, and
 * createAssociate builds a ConvoCommentAssociate carrying this comment's ID.
 */
package com.zensanor.data.models.retrofitted.objects;

import com.google.gson.annotations.Expose;
import com.zensanor.utils.AppUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ConvoComment implements Serializable {
    @Expose
    private String promoteStart;
    @Expose
    private String promoteEnd;
    /**
     * isPromoted treats only 1 as promoted; 0 or any other value is not.
     */
    @Expose
    private int promotedPost;
    @Expose
    private int commentID;
    @Expose
    private int likedByUser;
    @Expose
    private int reportedByUser;
    @Expose
    private int userID;
    @Expose
    private String firstName;
    @Expose
    private String lastName;
    @Expose
    private String modified;
    @Expose
    private String comment;
    @Expose
    private String parentCommentID;
    @Expose
    private String status;
    @Expose
    private String vimeoID;
    @Expose
    private String photo;
    @Expose
    private String feedType;
    @Expose
    private int followedByUser;
    @Expose
    private int row;
    @Expose
    private int totalrecords;
    @Expose
    private String feedContent;
    @Expose
    private String createdOn;
    @Expose
    private String original;
    @Expose
    private ArrayList<ConvoCommentAssociate> replies;
    @Expose
    private ArrayList<ConvoCommentAssociate> followedUsers;
    @Expose
    private ArrayList<ConvoCommentAssociate> taggedUsers;
    @Expose
    private ArrayList<ConvoCommentAssociate> likedUsers;

    private int replyCount;


    public String getPromoteStart() {
        return promoteStart != null ? promoteStart : "";
    }

    public String getPromoteEnd() {
        return promoteEnd != null ? promoteEnd : "";
    }

    public void setPromoteStart(String promoteStart) {
        this.promoteStart = promoteStart;
    }

    public void setPromoteEnd(String promoteEnd) {
        this.promoteEnd = promoteEnd;
    }

    public int getPromotedPost() {
        return promotedPost;
    }

    public boolean isPromoted(){
        return promotedPost ==1;
    }

    public void setPromotedPost(int promotedPost) {
        this.promotedPost = promotedPost;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public String getModified() {
        return modified != null ? modified : "";
    }

    public void setModified(String modified) {
        this.modified = modified;
    }


    public int getCommentID() {
        return commentID;
    }

    public void setCommentID(int commentID) {
        this.commentID = commentID;
    }

    public int getLikedByUser() {
        return likedByUser;
    }

    public void setLikedByUser(int likedByUser) {
        this.likedByUser = likedByUser;
    }

    public int getReportedByUser() {
        return reportedByUser;
    }

    public void setReportedByUser(int reportedByUser) {
        this.reportedByUser = reportedByUser;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public int getFollowedByUser() {
        return followedByUser;
    }

    public void setFollowedByUser(int followedByUser) {
        this.followedByUser = followedByUser;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getTotalrecords() {
        return totalrecords;
    }

    public void setTotalrecords(int totalrecords) {
        this.totalrecords = totalrecords;
    }

    public String getFeedContent() {
        return feedContent != null ? feedContent : "";
    }

    public void setFeedContent(String feedContent) {
        this.feedContent = feedContent;
    }

    public String getCreatedOn() {
        return createdOn != null ? createdOn : "";
    }

    /**
     * Removes commas from createdOn, reads the rest as month name, day, year and time in New York
     * time, and hands the result to AppUtils.timeAgo. On text that does not parse, an empty
     * createdOn included, it prints the stack trace and returns null, so callers must handle null.
     */
    public String getTimeAgo() {
        // With mmm, parsing takes the minutes as a number of any width, while formatting pads them
        // to three digits, so 5 minutes prints as 005, which the later parse still reads back as
        // 5.
        SimpleDateFormat spf = new SimpleDateFormat("MMMM dd yyyy HH:mmm:ss", Locale.US);
        spf.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        // The pattern has no comma, so stripping commas lets text with a comma after the day match
        // it.
        String time = getCreatedOn().replace(",", "");

        try {
            Date date = spf.parse(time);

            TimeZone tz = TimeZone.getDefault();
            // Replacing the calendar also replaces the formatter's time zone, so the format and
            // parse that follow both work in the device's zone rather than New York.
            spf.setCalendar(Calendar.getInstance(TimeZone.getDefault()));
            String converted = spf.format(date.getTime());
            Date finished = spf.parse(converted);
            return AppUtils.timeAgo(finished);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getOriginal() {
        return original != null ? original : "";
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getFirstName() {
        return firstName != null ? firstName : "";
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName != null ? lastName : "";
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getComment() {
        return comment != null ? comment : "";
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getParentCommentID() {
        return parentCommentID != null ? parentCommentID : "";
    }

    public void setParentCommentID(String parentCommentID) {
        this.parentCommentID = parentCommentID;
    }

    public String getStatus() {
        return status != null ? status : "";
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVimeoID() {
        // Unlike the other String getters, returns null when the value is missing.
        return vimeoID;
    }

    public void setVimeoID(String vimeoID) {
        this.vimeoID = vimeoID;
    }

    public String getPhoto() {
        return photo != null ? photo : "";
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getFeedType() {
        return feedType != null ? feedType : "";
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    /**
     * Each list getter returns a new empty list when the field is null and does not store it, so
     * adding to that list leaves the comment unchanged; use the matching setter instead.
     */
    public ArrayList<ConvoCommentAssociate> getReplies() {
        return replies != null ? replies : new ArrayList<>();
    }

    public ArrayList<ConvoCommentAssociate> getFollowedUsers() {
        return followedUsers != null ? followedUsers : new ArrayList<>();
    }

    public ArrayList<ConvoCommentAssociate> getTaggedUsers() {
        return taggedUsers != null ? taggedUsers : new ArrayList<>();
    }

    public void setFollowedUsers(ArrayList<ConvoCommentAssociate> followedUsers) {
        this.followedUsers = followedUsers;
    }

    public void setTaggedUsers(ArrayList<ConvoCommentAssociate> taggedUsers) {
        this.taggedUsers = taggedUsers;
    }

    public void setReplies(ArrayList<ConvoCommentAssociate> replies) {
        this.replies = replies;
    }

    public ArrayList<ConvoCommentAssociate> getLikedUsers() {
        return likedUsers != null ? likedUsers : new ArrayList<>();
    }

    public void setLikedUsers(ArrayList<ConvoCommentAssociate> likedUsers) {
        this.likedUsers = likedUsers;
    }



    /**
     * Passes the given user details, an empty string as the fifth argument and this comment's
     * commentID last.
     */
    public ConvoCommentAssociate createAssociate(String firstName, String lastName, String photo, String feedType, int userId) {
        return new ConvoCommentAssociate(firstName, lastName, photo, feedType, "", userId, this.commentID);
    }

    /**
     * Compares the getters on both objects, so a null field equals an empty one. hashCode is not
     * overridden.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ConvoComment))
            return false;

        ConvoComment convoComment = (ConvoComment) obj;

        // Eleven fields decide equality; replies, taggedUsers, userID, the names, createdOn,
        // status and the rest are ignored, so comments differing only in tagged users compare
        // equal. The two user lists compare in order, element by element, through
        // ConvoCommentAssociate's equals.
        return convoComment.getCommentID() == commentID &&
               convoComment.getComment().equals(getComment()) &&
               convoComment.promotedPost == promotedPost &&
               convoComment.getPhoto().equals(getPhoto()) &&
               convoComment.getFollowedByUser() == followedByUser &&
               convoComment.getFollowedUsers().equals(getFollowedUsers()) &&
               convoComment.getLikedUsers().equals(getLikedUsers()) &&
               convoComment.getLikedByUser() == likedByUser &&
               convoComment.getReplyCount() == replyCount &&
               convoComment.getModified().equals(getModified()) &&
               convoComment.getFeedContent().equals(getFeedContent());
    }
}
