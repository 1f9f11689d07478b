/*
 * Holds state for the belly bar layout: a Glide config that starts as CENTER_INSIDE for image
 * binding, and a background colour that the presenter sets and the fragment observes.
 */
package com.zensanor.app.ui.home.belly.bar;

import android.content.res.Resources;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zensanor.utils.binding.glide.GlideConfig;

public class BellyBarViewModel extends ViewModel {

    public final ObservableField<GlideConfig> glideConfig =
            new ObservableField<>(GlideConfig.CENTER_INSIDE);

    private Resources resources;
    /**
     * Stays empty until the presenter finds a colour config.
     */
    MutableLiveData<Integer> backgroundColor = new MutableLiveData<>();

    public BellyBarViewModel(Resources resources) {
        this.resources = resources;
    }

}
