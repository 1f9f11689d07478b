/*
 * Tells a paged list adapter how to match and compare comment associate rows when it diffs the
 * list.
 */
package com.zensanor.app.convowall;

import androidx.recyclerview.widget.DiffUtil;

import com.zensanor.data.models.retrofitted.objects.ConvoCommentAssociate;

// Diff callback for paged comment associate items
public final class AssociateDiffCallback extends DiffUtil.ItemCallback {
    public AssociateDiffCallback(){}

    @Override
    public boolean areItemsTheSame(Object o, Object t1) {
        // Identity is the creation value and the user ID joined into one string; contents fall
        // back to ConvoCommentAssociate.equals.
        return (((ConvoCommentAssociate)o).getCreatedon() + ((ConvoCommentAssociate)o).getUserID())
                .equals(((ConvoCommentAssociate)t1).getCreatedon() + ((ConvoCommentAssociate)t1).getUserID());
    }

    @Override
    public boolean areContentsTheSame(Object o, Object t1) {
        return ((ConvoCommentAssociate) o).equals((ConvoCommentAssociate) t1);
    }
}
