package com.zensanor.data.models.retrofitted.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * A note with its creation time. Equality compares both the text and createdOn.
 */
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

    public String getCreatedOn() {
        return createdOn != null ? createdOn : "";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Note) {
            Note note = (Note) obj;
            // Throws NullPointerException when either note's text is null. createdOn is safe
            // because its getter returns "".
            return note.getNote().equals(getNote()) && note.getCreatedOn().equals(getCreatedOn());
        }
        return false;
    }
}
