/*
 * Keeps the Resources it is given; the presenter receives it through setSession.
 */
package com.zensanor.app.agenda.detail;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

public class SessionViewModel extends ViewModel {

    private Resources resources;
    public SessionViewModel(Resources resources) {
        this.resources=resources;
    }
}
