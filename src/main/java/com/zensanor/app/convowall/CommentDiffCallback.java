/*
 * Lets a paged adapter diff ConvoComment rows: items match by comment ID, and a matched row is
 * rebound only when ConvoComment.equals reports a change.
 */
package com.zensanor.app.convowall;

import androidx.recyclerview.widget.DiffUtil;

import com.zensanor.data.models.retrofitted.objects.ConvoComment;

// Diff callback for paged comment items
public final class CommentDiffCallback extends DiffUtil.ItemCallback {

    public CommentDiffCallback(){}

    @Override
    public boolean areItemsTheSame(Object o, Object t1) {
        return ((ConvoComment) o).getCommentID() == ((ConvoComment) t1).getCommentID();
    }

    @Override
    public boolean areContentsTheSame(Object o, Object t1) {
        return ((ConvoComment) o).equals((ConvoComment) t1);
    }
}
