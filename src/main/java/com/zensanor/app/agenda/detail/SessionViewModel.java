package com.zensanor.app.agenda.detail;

import android.content.res.Resources;

import androidx.lifecycle.x;

/**
 * Holds the Resources passed in; nothing else is stored.
 */
public class SessionViewModel extends x {

    private Resources resources;
    public SessionViewModel(Resources resources) {
        this.resources=resources;
    }
}
