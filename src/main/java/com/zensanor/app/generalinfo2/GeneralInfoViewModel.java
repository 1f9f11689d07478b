/*
 * View model for the general-info screen, built by the injected factory with Resources. It holds
 * LiveData for header color, size and typeface and for body color.
 */
package com.zensanor.app.generalinfo2;

import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class GeneralInfoViewModel extends ViewModel {

    private Resources resources;
    private MutableLiveData<Integer> headerColor = new MutableLiveData<>();
    private MutableLiveData<Integer> headerSize = new MutableLiveData<>();
    private MutableLiveData<Typeface> headerTypeface = new MutableLiveData<>();
    private MutableLiveData<Integer> bodyColor = new MutableLiveData<>();

    public GeneralInfoViewModel(Resources resources) {
        this.resources = resources;
    }

}
