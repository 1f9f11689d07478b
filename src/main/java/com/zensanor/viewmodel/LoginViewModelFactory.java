/*
 * Supplies only LoginViewModel instances, built with the Resources given at construction, and
 * rejects every other requested class.
 */
package com.zensanor.viewmodel;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zensanor.ui.login.LoginViewModel;

/**
 * Builds the login screen's view model.
 */
public class LoginViewModelFactory implements ViewModelProvider.Factory {
    private final Resources resources;

    public LoginViewModelFactory(Resources resources) {
        this.resources = resources;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, which then receives
        // a LoginViewModel; a subclass of LoginViewModel is rejected.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(resources);
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
