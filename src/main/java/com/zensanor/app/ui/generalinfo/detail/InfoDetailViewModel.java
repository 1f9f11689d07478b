/*
 * View model bound to the detail layout; it keeps the resources given to its constructor and two
 * integer LiveData holders for title and detail state.
 */
package com.zensanor.app.ui.generalinfo.detail;

import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class InfoDetailViewModel extends ViewModel {

    private Resources resources;

    private MutableLiveData<Integer> titleState = new MutableLiveData<>();
    private MutableLiveData<Integer> detailState = new MutableLiveData<>();

    public InfoDetailViewModel(Resources resources) {
        this.resources = resources;
    }
}
