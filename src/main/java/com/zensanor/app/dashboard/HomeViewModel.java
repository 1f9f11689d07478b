/*
 * Holds the dashboard's UI state: an observable featured-image config that starts at FEAT_IMAGE,
 * and a LiveData message channel the presenter posts featured-image values into.
 */
package com.zensanor.app.dashboard;

import android.content.res.Resources;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zensanor.utils.binding.glide.GlideConfig;

public class HomeViewModel extends ViewModel {

    public final ObservableField<GlideConfig> featuredImage;

    private Resources resources;

    public MutableLiveData<String> messages;

    public HomeViewModel(Resources resources) {
        this.messages = new MutableLiveData<>();
        this.featuredImage = new ObservableField<>(GlideConfig.FEAT_IMAGE);
        this.resources = resources;
    }

    /**
     * Uses setValue, so callers must be on the main thread; null is a valid message.
     */
    public final void postMessage(String message) {
        this.messages.setValue(message);
    }

}
