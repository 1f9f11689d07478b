/*
 * Holds the Resources passed to its constructor and a count LiveData that starts with no value.
 * The fragment gets this view model through ViewModelProviders using the injected factory.
 */
package com.zensanor.app.convo.wall.contract;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class PostCommentViewModel extends ViewModel
{
    private Resources resources;
    private MutableLiveData<Integer> count;

    public PostCommentViewModel(final Resources resources) {
        this.count = new MutableLiveData<Integer>();
        this.resources = resources;
    }
}
