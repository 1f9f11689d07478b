/*
 * Holds header and body style LiveData for the general info screen; all four fields are private
 * and no accessor exposes them.
 */
package com.zensanor.app.generalinfo;

import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class GeneralInfoViewModel extends ViewModel {

    private MutableLiveData<Integer> headerColor = new MutableLiveData<>();
    private MutableLiveData<Integer> headerBackgroundColor = new MutableLiveData<>();
    private MutableLiveData<Typeface> headerTypeface = new MutableLiveData<>();
    private MutableLiveData<Integer> bodyTextColor = new MutableLiveData<>();
    private Resources resources;

    /**
     * Resources is taken in the constructor, so instances must come from the injected factory.
     */
    public GeneralInfoViewModel(Resources resources) {
        this.resources = resources;
    }

}
