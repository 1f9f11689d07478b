/*
 * Gson-parsed response whose pages key holds a list of OnboardingPage; getData returns an empty
 * list when that key is missing or null.
 */
package com.zensanor.data.remote.responses;

import com.google.gson.annotations.Expose;
import com.zensanor.data.models.retrofitted.objects.OnboardingPage;

import java.util.ArrayList;

public class ApiOnboardingResponse {

    @Expose
    private ArrayList<OnboardingPage> pages;

    public ArrayList<OnboardingPage> getData() {
        if (pages != null) {
            return pages;
        }

        return new ArrayList<>();
    }
}
