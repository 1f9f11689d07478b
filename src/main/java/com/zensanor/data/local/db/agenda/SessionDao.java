/*
 * Declares the agenda's queries and bulk inserts for sessions, tracks, locations, tags, tag groups
 * and category groups. Its only concrete method, syncSessions, diffs a fresh session list against
 * the stored one by schedule_id. It then calls deleteSessions for ids that vanished and
 * insertSessions for new or changed sessions.
 */
package com.zensanor.data.local.db.agenda;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.google.common.primitives.Ints;
import com.zensanor.data.models.retrofitted.objects.CategoryGroup;
import com.zensanor.data.models.retrofitted.objects.Location;
import com.zensanor.data.models.retrofitted.objects.Session;
import com.zensanor.data.models.retrofitted.objects.Tag;
import com.zensanor.data.models.retrofitted.objects.TagGroup;
import com.zensanor.data.models.retrofitted.objects.Track;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class SessionDao {

    public abstract List<Session> getSessionsRaw(SupportSQLiteQuery query);

    public abstract List<Session> getAllSessions();

    public abstract List<Session> getSessionsByFilter(String order);

    public abstract Session getSession(int id);

    public abstract List<Track> getAllTracks();

    public abstract void deleteSession(int id);

    public abstract void deleteSessions(int[] ids);

    public abstract Long[] insertSessions(List<Session> sessions);

    public abstract Long[] insertTracks(List<Track> tracks);

    public abstract Long[] insertLocations(List<Location> locations);

    public abstract Long[] insertTags(List<Tag> tags);

    public abstract Long[] insertTagGroups(List<TagGroup> tagGroups);

    public abstract Long[] insertCategoryGroups(List<CategoryGroup> categoryGroups);

    public abstract void updateSessionStatus(int id, int f);

    public abstract List<Location> getLocationsByIds(List<Integer> locationIds);

    public abstract List<Location> getAllLocations();

    public abstract List<CategoryGroup> getAllCategoryGroups();

    public abstract List<Tag> getAllTags();

    public abstract List<TagGroup> getAllTagGroups();

    public abstract Location getLocation(int locationID);

    /**
     * @return List of Dates on LiveData
     */
    public abstract LiveData<List<Date>> getSessionDates(SupportSQLiteQuery sessionDatesQuery);

    public abstract DataSource.Factory<Integer, Session> getSessionsFactory(SupportSQLiteQuery query);

    public abstract int getSessionCount();

    /**
     * Stores the fresh sessions. When current sessions exist, only new or changed sessions are
     * inserted and sessions missing from the fresh list are deleted.
     */
    public void syncSessions(boolean isModifiedOnly, List<Session> freshSessions, List<Session> currentSessions) {
        long start = System.currentTimeMillis();

        List<Integer> deletedSessions = new ArrayList<>();
        List<Session> refreshedSessions = new ArrayList<>();

        // Keyed by schedule_id, the Session primary key; a duplicate id in freshSessions keeps
        // only the later entry. Matches are removed as they are found, so only brand-new sessions
        // remain afterward.
        ConcurrentHashMap<Integer, Session> newSessionMap = new ConcurrentHashMap<>();
        for (Session meeting : freshSessions) { // Put them all to map for Id lookup
            newSessionMap.put(meeting.getSchedule_id(), meeting);
        }

        // With nothing stored, the diff is skipped and the whole fresh list is inserted,
        // duplicates included.
        if (currentSessions != null && !currentSessions.isEmpty()) {
            for (Session session : currentSessions) {
                Session refreshedSession = newSessionMap.get(session.getSchedule_id());
                if (refreshedSession == null) { // Is deleted
                    deletedSessions.add(session.getSchedule_id());
                } else {
                    if (isModifiedOnly) {
                        // In modified-only mode, a session is rewritten when its modified text
                        // differs ignoring case, or when the stored value is empty. Otherwise
                        // Session.equals decides.
                        if (!refreshedSession.getModified().equalsIgnoreCase(session.getModified()) || session.getModified().isEmpty()) {
                            refreshedSessions.add(refreshedSession);
                        }
                        newSessionMap.remove(refreshedSession.getSchedule_id());
                    } else {
                        if (!refreshedSession.equals(session)) {
                            refreshedSessions.add(refreshedSession);
                        }
                        newSessionMap.remove(refreshedSession.getSchedule_id());
                    }

                }
            }


            // Example: with fresh ids 1,2,3 and stored ids 2,3,4, id 4 is marked deleted, 2 and 3
            // leave the map and are kept only if changed, and 1 is added here as new.
            if (!newSessionMap.values().isEmpty()) {
                refreshedSessions.addAll(newSessionMap.values());
            }

            // Deletes run before the insert and only when something vanished; insertSessions is
            // called even when refreshedSessions is empty.
            if (!deletedSessions.isEmpty()) {
                deleteSessions(Ints.toArray(deletedSessions));
            }
            insertSessions(refreshedSessions);
        } else {
            insertSessions(freshSessions);
        }
        long end = System.currentTimeMillis();
        // The count is the size of the list actually passed to insertSessions.
        String logSummary = "insertSessions: " + (currentSessions != null && !currentSessions.isEmpty() ? refreshedSessions : freshSessions).size() + " : Took " + (end - start) + "ms";
    }

}
