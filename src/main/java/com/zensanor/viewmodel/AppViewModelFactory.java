/*
 * Creates any requested view model by reflection, preferring a public constructor that takes
 * Resources and passing it the stored instance, and otherwise using the public no-argument
 * constructor.
 */
package com.zensanor.viewmodel;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the screens' view models, handing each the app Resources when its constructor takes them.
 */
public class AppViewModelFactory implements ViewModelProvider.Factory {
    private final Resources resources;

    public AppViewModelFactory(Resources resources) {
        this.resources = resources;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            // getConstructor sees only public constructors, so a non-public Resources constructor
            // also falls through to the no-argument one; an exception thrown inside the chosen
            // constructor does not fall back and ends up wrapped below.
            try {
                return modelClass.getConstructor(Resources.class).newInstance(resources);
            } catch (NoSuchMethodException e) {
                return modelClass.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + modelClass.getName(), e);
        }
    }
}
