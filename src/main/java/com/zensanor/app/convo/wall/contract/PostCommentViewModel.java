package com.zensanor.app.convo.wall.contract;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.r;

/**
 * Holds resources and a count field that no code here reads.
 */
public class PostCommentViewModel extends ViewModel
{
    private Resources resources;
    private r<Integer> count;

    public PostCommentViewModel(final Resources resources) {
        this.count = new r<Integer>();
        this.resources = resources;
    }
}
