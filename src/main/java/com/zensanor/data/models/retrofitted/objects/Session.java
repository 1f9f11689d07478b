/*
 * Holds one agenda session as read from JSON: ids and flags as ints, times and texts as raw
 * strings, and notes, ratings, speakers, polls, tags, assets and categories as lists. Times stay
 * as text, and getStartDT and getEndDT parse them on each call through parseTime, which tries a
 * fixed list of formats. isFollowed and isOnPersonalAgenda read int flags, where any nonzero value
 * means true. Equality compares the id plus a fixed set of state and display fields, and the hash
 * uses only schedule_id, so equal sessions always hash alike.
 */
package com.zensanor.data.models.retrofitted.objects;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.pojo.ParentChildRelationship;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Gson model of one agenda session, also the row of the AgendaDatabase Session table.
 */
public class Session extends ParentChildRelationship implements Serializable {

    /**
     * Sole input of hashCode and the first field equals compares, so sessions with different
     * values here are never equal.
     */
    @Expose
    private int schedule_id;
    @Expose
    private int hideOnAgenda;
    @Expose
    private int posterBoardNumber;
    @Expose
    private int displaySortOrder;
    @Expose
    private int trackID;
    /**
     * Read as a flag by isOnPersonalAgenda(), where any nonzero value is true. equals compares the
     * raw int, so values 1 and 2 both read as true yet make two sessions unequal.
     */
    @Expose
    private int isOnPersonalAgenda;
    @Expose
    private int allowRating;
    /**
     * Separate from schedule_id; neither equals nor hashCode reads it.
     */
    @Expose
    private int session_id;
    @Expose
    private int allow_questions;
    @Expose
    private int location_id;
    /**
     * isMeetup and is_meetup are independent fields with their own getters and setters. Nothing
     * here keeps them in step, so a caller must choose which one to read.
     */
    @Expose
    private int isMeetup;
    @Expose
    private int is_meetup;
    @Expose
    private int hideTime;
    @Expose
    private int capacity;
    /**
     * Part of equals, so a copy whose remaining seat count changed compares unequal to the older
     * one.
     */
    @Expose
    private int seatsremaining;
    /**
     * Same flag rule as isOnPersonalAgenda: isFollowed() treats any nonzero value as true, while
     * equals compares the raw number.
     */
    @Expose
    private int followed;
    @Expose
    private String location;
    /**
     * Kept as received; getStartDT parses it anew on each call and getStartDate returns it
     * untouched.
     */
    @Expose
    private String start_time;
    @Expose
    private String start_time_formatted;
    @Expose
    private String track;
    @Expose
    private String teaser;
    @Expose
    private String created;
    @Expose
    private String tagNames;
    /**
     * Compared in equals, so the same schedule_id with a different modified text counts as a
     * different session.
     */
    @Expose
    private String modified;
    @Expose
    private String goto_session_details;
    /**
     * Parsed by getEndDT with the same rules as start_time; a text that no pattern fits gives null
     * rather than an exception.
     */
    @Expose
    private String end_time;
    @Expose
    private String end_time_formatted;
    @Expose
    private String description;
    @Expose
    private String details;
    @Expose
    private String title;
    @Expose
    private String photo;
    @Expose
    private String artists;
    /**
     * May be null; getAbstractNumber replaces that with an empty string, while getAbstract_num
     * returns it as is.
     */
    @Expose
    private String abstract_num;
    @Expose
    private String url;
    @Expose
    private String locations;
    /**
     * Compared in equals through the list's own equals, element by element in order, so the same
     * notes in another order make two sessions unequal.
     */
    @Expose
    private ArrayList<Note> notes;
    /**
     * Held as a list alongside the single location_id and the location and locations texts; none
     * of these is derived from another here.
     */
    @Expose
    private ArrayList<Integer> locationIDs;
    @Expose
    private ArrayList<Rating> ratings;
    @Expose
    private ArrayList<Speaker> speakers;
    @Expose
    private ArrayList<Poll> polls;
    @Expose
    private ArrayList<Tag> tags;
    @Expose
    private ArrayList<Asset> assets;
    @Expose
    private ArrayList<Category> categoryObjects;

    public int getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(int schedule_id) {
        this.schedule_id = schedule_id;
    }

    public int getHideOnAgenda() {
        return hideOnAgenda;
    }

    public void setHideOnAgenda(int hideOnAgenda) {
        this.hideOnAgenda = hideOnAgenda;
    }

    public int getPosterBoardNumber() {
        return posterBoardNumber;
    }

    public void setPosterBoardNumber(int posterBoardNumber) {
        this.posterBoardNumber = posterBoardNumber;
    }

    public int getDisplaySortOrder() {
        return displaySortOrder;
    }

    public void setDisplaySortOrder(int displaySortOrder) {
        this.displaySortOrder = displaySortOrder;
    }

    public int getTrackID() {
        return trackID;
    }

    public void setTrackID(int trackID) {
        this.trackID = trackID;
    }

    public int getIsOnPersonalAgenda() {
        return isOnPersonalAgenda;
    }

    public void setIsOnPersonalAgenda(int isOnPersonalAgenda) {
        this.isOnPersonalAgenda = isOnPersonalAgenda;
    }

    public int getAllowRating() {
        return allowRating;
    }

    public void setAllowRating(int allowRating) {
        this.allowRating = allowRating;
    }

    public int getSession_id() {
        return session_id;
    }

    public void setSession_id(int session_id) {
        this.session_id = session_id;
    }

    public int getAllow_questions() {
        return allow_questions;
    }

    public void setAllow_questions(int allow_questions) {
        this.allow_questions = allow_questions;
    }

    public int getLocation_id() {
        return location_id;
    }

    public void setLocation_id(int location_id) {
        this.location_id = location_id;
    }

    public int getIsMeetup() {
        return isMeetup;
    }

    public void setIsMeetup(int isMeetup) {
        this.isMeetup = isMeetup;
    }

    public int getIs_meetup() {
        return is_meetup;
    }

    public void setIs_meetup(int is_meetup) {
        this.is_meetup = is_meetup;
    }

    public int getHideTime() {
        return hideTime;
    }

    public void setHideTime(int hideTime) {
        this.hideTime = hideTime;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public int getSeatsremaining() {
        return seatsremaining;
    }

    public void setSeatsremaining(int seatsremaining) {
        this.seatsremaining = seatsremaining;
    }

    public int getFollowed() {
        return followed;
    }

    public void setFollowed(int followed) {
        this.followed = followed;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStart_time_formatted() {
        return start_time_formatted;
    }

    public void setStart_time_formatted(String start_time_formatted) {
        this.start_time_formatted = start_time_formatted;
    }

    public String getTrack() {
        return track;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public String getTeaser() {
        return teaser;
    }

    public void setTeaser(String teaser) {
        this.teaser = teaser;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getTagNames() {
        return tagNames;
    }

    public void setTagNames(String tagNames) {
        this.tagNames = tagNames;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getGoto_session_details() {
        return goto_session_details;
    }

    public void setGoto_session_details(String goto_session_details) {
        this.goto_session_details = goto_session_details;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getEnd_time_formatted() {
        return end_time_formatted;
    }

    public void setEnd_time_formatted(String end_time_formatted) {
        this.end_time_formatted = end_time_formatted;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getArtists() {
        return artists;
    }

    public void setArtists(String artists) {
        this.artists = artists;
    }

    public String getAbstract_num() {
        return abstract_num;
    }

    public void setAbstract_num(String abstract_num) {
        this.abstract_num = abstract_num;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocations() {
        return locations;
    }

    public void setLocations(String locations) {
        this.locations = locations;
    }

    public ArrayList<Note> getNotes() {
        return notes;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getNotes and affect equals.
     */
    public void setNotes(ArrayList<Note> notes) {
        this.notes = notes;
    }

    public ArrayList<Integer> getLocationIDs() {
        return locationIDs;
    }

    public void setLocationIDs(ArrayList<Integer> locationIDs) {
        this.locationIDs = locationIDs;
    }

    public ArrayList<Rating> getRatings() {
        return ratings;
    }

    public void setRatings(ArrayList<Rating> ratings) {
        this.ratings = ratings;
    }

    public ArrayList<Speaker> getSpeakers() {
        return speakers;
    }

    public void setSpeakers(ArrayList<Speaker> speakers) {
        this.speakers = speakers;
    }

    public ArrayList<Poll> getPolls() {
        return polls;
    }

    public void setPolls(ArrayList<Poll> polls) {
        this.polls = polls;
    }

    public ArrayList<Tag> getTags() {
        return tags;
    }

    public void setTags(ArrayList<Tag> tags) {
        this.tags = tags;
    }

    public ArrayList<Asset> getAssets() {
        return assets;
    }

    public void setAssets(ArrayList<Asset> assets) {
        this.assets = assets;
    }

    public ArrayList<Category> getCategoryObjects() {
        return categoryObjects;
    }

    public void setCategoryObjects(ArrayList<Category> categoryObjects) {
        this.categoryObjects = categoryObjects;
    }

    /**
     * Parses a session time, either SQL style ("2019-03-05 14:30:00") or long style ("March 5, 2019 14:30:00").
     */
    private static Date parseTime(String time) {
        // Null and empty text give null without trying any pattern.
        if (time == null || time.isEmpty()) {
            return null;
        }
        // Order matters: SimpleDateFormat.parse accepts a match on a prefix and ignores the rest,
        // so "yyyy-MM-dd" placed first would read "2019-03-05 14:30:00" as midnight. Date-only
        // text fails the three full patterns and reaches the last one.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "MMMM d yyyy HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                // Locale.US makes English month names parse on any device. Commas are removed
                // first, so "March 5, 2019 14:30:00" becomes "March 5 2019 14:30:00" and matches
                // the third pattern. A new formatter per attempt shares no state between threads,
                // and the device's default time zone applies.
                return new SimpleDateFormat(pattern, Locale.US).parse(time.replace(",", ""));
            } catch (ParseException ignored) {
            }
        }
        // Reached when no pattern fits, e.g. "5/3/2019".
        return null;
    }

    public Date getStartDT() {
        // Returns a new Date each call, or null when start_time is null, empty or in no known
        // format.
        return parseTime(start_time);
    }

    public Date getEndDT() {
        return parseTime(end_time);
    }

    public String getStartDate() {
        // Same value as getStart_time: the raw text, not a parsed date.
        return start_time;
    }

    public String getAbstractNumber() {
        return abstract_num != null ? abstract_num : "";
    }

    public boolean isFollowed() {
        return followed != 0;
    }

    public boolean isOnPersonalAgenda() {
        return isOnPersonalAgenda != 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Session)) {
            return false;
        }
        Session other = (Session) obj;
        // Only the listed fields count, so two sessions that differ only in speakers, tags, photo
        // or another unlisted field are equal. Strings and lists go through Objects.equals, so two
        // nulls match.
        return schedule_id == other.schedule_id && followed == other.followed
                && isOnPersonalAgenda == other.isOnPersonalAgenda && seatsremaining == other.seatsremaining
                && Objects.equals(modified, other.modified) && Objects.equals(title, other.title)
                && Objects.equals(start_time, other.start_time) && Objects.equals(end_time, other.end_time)
                && Objects.equals(description, other.description) && Objects.equals(location, other.location)
                && Objects.equals(notes, other.notes) && Objects.equals(ratings, other.ratings);
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which always requires a matching schedule_id; all sessions with
        // the same schedule_id share one hash bucket.
        return schedule_id;
    }
}
