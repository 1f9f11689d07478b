/*
 * Holds only the Resources passed to its constructor and defines no other state or methods.
 */
package com.zensanor.app.speaker;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

public class SpeakerViewModel extends ViewModel  {

    private Resources resources;

    public SpeakerViewModel(Resources resources) {
        this.resources = resources;
    }
}
