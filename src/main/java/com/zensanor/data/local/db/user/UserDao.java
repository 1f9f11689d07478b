/*
 * Declares the Room reads, writes and deletes for attendees, speakers, sponsors, network users and
 * follow rows, and adds concrete methods that merge a freshly fetched list into what is stored.
 * Each merge method indexes the fresh list by id and walks the list of rows already known. It
 * collects ids to delete and rows to write, then calls the abstract delete before the abstract
 * insert so a rewritten row replaces its old copy. The methods that take a SupportSQLiteQuery run
 * SQL built by the caller.
 */
package com.zensanor.data.local.db.user;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.google.common.primitives.Ints;
import com.zensanor.data.models.pojo.UserFollow;
import com.zensanor.data.models.retrofitted.objects.Attendee;
import com.zensanor.data.models.retrofitted.objects.NetworkUser;
import com.zensanor.data.models.retrofitted.objects.Speaker;
import com.zensanor.data.models.retrofitted.objects.Sponsor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class UserDao {

    public abstract List<Attendee> getAttendees();

    public abstract List<Attendee> getAttendeesByIds(int[] userIds);

    public abstract Attendee getAttendee(int id);

    public abstract DataSource.Factory<Integer, Attendee> getAttendeesDataSource(SupportSQLiteQuery query);

    public abstract LiveData<List<String>> getUserNames(SupportSQLiteQuery search);

    public abstract Long[] insertAttendees(List<Attendee> attendees);

    public abstract void deleteAttendees(int[] userIds);

    public abstract void deleteAttendeesByName(String name);

    public abstract Long[] insertSpeakers(List<Speaker> speakers);

    public abstract List<Speaker> getSpeakers();

    public abstract DataSource.Factory<Integer, Speaker> getSpeakersDataSource(SupportSQLiteQuery search);

    public abstract LiveData<Integer> getSpeakerCount(SupportSQLiteQuery query);

    public abstract Speaker getSpeaker(int id);

    public abstract void deleteSpeaker(int id);

    public abstract void deleteSpeakers(int[] ids);

    public abstract void deleteSpeakersByName(String name);

    public abstract LiveData<List<String>> getSpeakerNames(SupportSQLiteQuery search);

    public abstract Long[] insertSponsors(List<Sponsor> sponsors);

    public abstract List<Sponsor> getSponsorsFiltered(String filter);

    public abstract List<Sponsor> getSponsors();

    public abstract Sponsor getSponsor(int id);

    public abstract void deleteSponsor(int id);

    public abstract void deleteSponsors(int[] sponsor_ids);

    public abstract List<NetworkUser> getNetworkUsers();

    public abstract Long[] insertNetworkUsers(List<NetworkUser> networkUsers);

    public abstract int deleteNetworkUsers(int[] userids);

    public abstract void insertUserFollow(UserFollow userFollow);

    public abstract void insertUserFollows(List<UserFollow> userFollows);

    public abstract void setUserFollowed(int id, int userId);

    // Stores the speakers that differ from the known ones and drops the known ones that are gone.
    public void insertSpeakers(boolean additive, List<Speaker> speakerList, List<Speaker> changedSpeakers) {

        long startTime = System.currentTimeMillis();
        // With no known speakers there is nothing to compare or delete, so the whole fresh list is
        // written in one call.
        if (changedSpeakers == null || changedSpeakers.isEmpty()) {

            insertSpeakers(speakerList);

            new StringBuilder("insertSpeakers: ").append(speakerList.size()).append(" : Took ").append(System.currentTimeMillis() - startTime).append("ms");

            return;
        }

        List<Integer> deleteList = new ArrayList<>();
        List<Speaker> insertList = new ArrayList<>();
        // Keyed by speaker id, so a duplicate id in speakerList keeps the last one. Entries are
        // removed as known speakers are matched, so whatever is left at the end is new.
        ConcurrentHashMap<Integer, Speaker> speakerMap = new ConcurrentHashMap<>();

        for (Speaker speaker : speakerList) {
            speakerMap.put(speaker.getSpeakerID(), speaker);
        }

        for (Speaker speaker : changedSpeakers) {

            Speaker oldSpeaker = speakerMap.get(speaker.getSpeakerID());
            // A known id with no match in the fresh list is queued for deletion.
            if (oldSpeaker == null) {
                deleteList.add(speaker.getSpeakerID());
                continue;
            }

            if (additive) {

                // oldSpeaker is the entry from speakerList and speaker the entry from
                // changedSpeakers. Additive mode compares only their modified text, ignoring case,
                // so "A1" against "a1" counts as unchanged and is skipped, while an empty modified
                // in changedSpeakers forces a rewrite. oldSpeaker's modified must be non-null; a
                // null in changedSpeakers simply counts as changed.
                if (!oldSpeaker.getModified().equalsIgnoreCase(speaker.getModified()) || speaker.getModified().isEmpty()) {
                    insertList.add(oldSpeaker);
                }

                speakerMap.remove(oldSpeaker.getSpeakerID());
                continue;
            }

            // Outside additive mode the whole object is compared with Speaker.equals.
            if (!oldSpeaker.equals(speaker)) {
                insertList.add(oldSpeaker);
            }

            // Removing the match keeps it from being written a second time as a new speaker below.
            speakerMap.remove(oldSpeaker.getSpeakerID());
        }

        // Fresh speakers never matched by a known id are written as new rows.
        if (!speakerMap.values().isEmpty()) {
            insertList.addAll(speakerMap.values());
        }

        // Deletes go first, then one batched insert; an empty list skips its call.
        if (!deleteList.isEmpty()) {
            deleteSpeakers(Ints.toArray(deleteList));
        }

        if (!insertList.isEmpty()) {
            insertSpeakers(insertList);
        }

        new StringBuilder("insertSpeakers: ").append(insertList.size()).append(" : Took ").append(System.currentTimeMillis() - startTime).append("ms");

    }

    // Same as insertSpeakers, but hidden attendees and the given user are left out of the comparison.
    public void insertAttendees(boolean additive, int userid, List<Attendee> attendeeList, List<Attendee> changedAttendees) {

        long startTime = System.currentTimeMillis();
        // The fast path also applies when the only known attendee is the user given by userid,
        // since that user is never compared.
        if (changedAttendees == null || changedAttendees.isEmpty() || (changedAttendees.size() == 1 && changedAttendees.get(0).getUserId() == userid)) {

            insertAttendees(attendeeList);

            new StringBuilder("insertAttendees: ").append(attendeeList.size()).append(" : Took ").append(System.currentTimeMillis() - startTime).append("ms");

            return;
        }

        List<Integer> deleteAttendeesList = new ArrayList<>();
        List<Attendee> insertAttendeeList = new ArrayList<>();

        ConcurrentHashMap<Integer, Attendee> attendeeMap = new ConcurrentHashMap<>();

        for (Attendee attendee : attendeeList) {

            // Attendees with hideOnAttendeeList equal to 1 never enter the map. In the merge path
            // a hidden fresh attendee is therefore not written, and a known one with the same id
            // is deleted.
            if (attendee.getHideOnAttendeeList() != 1)
                attendeeMap.put(attendee.getUserId(), attendee);
        }

        for (Attendee attendee : changedAttendees) {

            // The given user is neither deleted nor compared here; if that user is in the fresh
            // list it stays in the map and is written with the new rows.
            if (attendee.getUserId() == userid) continue;

            Attendee oldAttendee = attendeeMap.get(attendee.getUserId());
            if (oldAttendee == null) {
                deleteAttendeesList.add(attendee.getUserId());
                continue;
            }

            if (additive) {

                // Same rule as for speakers: the attendeeList entry's modified must be non-null,
                // and a null in changedAttendees counts as changed.
                if (!oldAttendee.getModified().equalsIgnoreCase(attendee.getModified()) || attendee.getModified().isEmpty()) {
                    insertAttendeeList.add(oldAttendee);
                }

                attendeeMap.remove(oldAttendee.getUserId());
                continue;
            }

            if (!oldAttendee.equals(attendee)) {
                insertAttendeeList.add(oldAttendee);
            }

            attendeeMap.remove(oldAttendee.getUserId());
        }

        // What remains is visible fresh attendees with no known counterpart, plus the given user
        // if present.
        if (!attendeeMap.values().isEmpty()) {
            insertAttendeeList.addAll(attendeeMap.values());
        }

        if (!deleteAttendeesList.isEmpty()) {
            deleteAttendees(Ints.toArray(deleteAttendeesList));
        }

        if (!insertAttendeeList.isEmpty()) {
            insertAttendees(insertAttendeeList);
        }

        new StringBuilder("insertAttendees: ").append(insertAttendeeList.size()).append(" : Took ").append(System.currentTimeMillis() - startTime).append("ms");
    }

    /**
     * With a null or empty changedSponsors, all of sponsorList is inserted with no deletes.
     * Otherwise every id in sponsorList is deleted first. In additive mode, the caller's
     * sponsorList is cleared and refilled with those sponsors whose modified differs from the
     * matching entry in changedSponsors, plus those with no entry there, and only their ids are
     * deleted first.
     */
    public void insertSponsors(boolean additive, List<Sponsor> sponsorList, List<Sponsor> changedSponsors) {

        List<Integer> deleteIDs = new ArrayList<>();
        List<Sponsor> updatedSponsors = new ArrayList<>();

        Map<Integer, Sponsor> userSponsors = new HashMap<>();

        for (Sponsor sponsor : sponsorList) {

            deleteIDs.add(sponsor.getSponsor_id());

            // The id map is only needed for the additive merge, so it stays empty otherwise.
            if (additive && changedSponsors != null && !changedSponsors.isEmpty()) {

                userSponsors.put(sponsor.getSponsor_id(), sponsor);
            }
        }

        if (changedSponsors != null && !changedSponsors.isEmpty()) {

            if (additive) {

                sponsorList.clear();

                for (Sponsor sponsor : changedSponsors) {

                    // Using remove rather than get leaves in the map only sponsors with no entry
                    // in changedSponsors, and those are appended as new below. A changedSponsors
                    // id missing from sponsorList, or seen a second time, is skipped, not deleted.
                    Sponsor userSponsor = userSponsors.remove(sponsor.getSponsor_id());
                    if (userSponsor == null)
                        continue;

                    // The sponsorList entry's modified must be non-null; a null in changedSponsors
                    // counts as changed.
                    if (!userSponsor.getModified().equalsIgnoreCase(sponsor.getModified()) || sponsor.getModified().isEmpty()) {
                        sponsorList.add(userSponsor);
                    }
                }

                sponsorList.addAll(userSponsors.values());

                // The delete ids are rebuilt from the reduced list, so only sponsors about to be
                // rewritten are deleted.
                deleteIDs.clear();
                for (Sponsor sponsor : sponsorList) {
                    deleteIDs.add(sponsor.getSponsor_id());
                }
            }

            // Without additive, every id in sponsorList is deleted before the full list is
            // reinserted.
            if (!deleteIDs.isEmpty()) {
                deleteSponsors(Ints.toArray(deleteIDs));
            }
        }

        new StringBuilder("insertSponsors: ").append(sponsorList.size());

        // Runs on every path, even when additive filtering left sponsorList empty.
        insertSponsors(sponsorList);
    }

    /**
     * Deletes every stored row whose userid appears in the list, then inserts the list; rows with
     * other ids are kept. A null userid makes Ints.toArray throw before anything is deleted.
     */
    public void replaceNetworkUsers(List<NetworkUser> networkUsers) {

        List<Integer> deleteIDs = new ArrayList<>();

        for (NetworkUser networkUser : networkUsers) {

            deleteIDs.add(networkUser.getUserid());
        }

        deleteNetworkUsers(Ints.toArray(deleteIDs));

        insertNetworkUsers(networkUsers);
    }
}
