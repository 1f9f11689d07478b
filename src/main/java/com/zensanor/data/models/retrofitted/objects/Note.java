/*
 * Holds a note's text and creation time string, and treats two notes as equal when both values
 * match.
 */
package com.zensanor.data.models.retrofitted.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Objects;

public class Note implements Serializable {

    @Expose
    private String note;

    @Expose
    private String createdOn;

    public Note(String note, String createdOn) {
        this.note = note;
        this.createdOn = createdOn;
    }

    public String getNote() {
        return note;
    }

    /**
     * Because this returns "" for null, a Note created with a null createdOn and one created with
     * "" compare equal when their texts match.
     */
    public String getCreatedOn() {
        return createdOn != null ? createdOn : "";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Note) {
            Note note = (Note) obj;
            // Two null note texts count as matching. createdOn is never null because its getter
            // returns "".
            return Objects.equals(note.getNote(), getNote()) && note.getCreatedOn().equals(getCreatedOn());
        }
        return false;
    }
}
