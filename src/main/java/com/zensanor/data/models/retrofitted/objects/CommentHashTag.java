/*
 * Wraps one hashtag string with a selection flag. Equality and hashing depend only on the tag
 * text, so toggling the flag never changes set or map membership.
 */
package com.zensanor.data.models.retrofitted.objects;

import java.io.Serializable;

/**
 * A hashtag seen in the comments; the MPDatabase CommentHashTag row. selected is screen state only.
 */
public class CommentHashTag implements Serializable {
    private String tag;
    /**
     * Marked transient, so Java serialization drops it and a deserialized tag always comes back
     * unselected.
     */
    private transient boolean selected;

    public CommentHashTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        // A null tag never counts as equal to another object, while hashCode still gives it 0.
        return obj instanceof CommentHashTag && tag != null && tag.equals(((CommentHashTag) obj).tag);
    }

    @Override
    public int hashCode() {
        return tag != null ? tag.hashCode() : 0;
    }
}
