/*
 * Declares the calls the onboarding screen makes on its presenter: loading pages into a view
 * model, posting consent, posting JSON, switching analytics and uploading a photo; View2 declares
 * nothing and only types the view.
 */
package com.zensanor.app.onboarding;

import android.net.Uri;

import com.google.gson.JsonObject;
import com.zensanor.utils.result.ResultCallback;

public interface OnboardingContract {

    interface View2 {
    }

    interface Presenter extends View2 {
        void loadPages(OnboardingViewModel viewModel);
        void complete();
        void postJson(final String uri, JsonObject json, ResultCallback<String> resultCallback);
        void setAnalyticsEnabled(boolean enabled);
        void uploadPhoto(Uri path, ResultCallback<Uri> resultCallback);
    }
}
