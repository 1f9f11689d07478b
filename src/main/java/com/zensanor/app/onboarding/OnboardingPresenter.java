/*
 * Implements the onboarding presenter on top of the repository, reading the user id, auth token
 * and API address from its prefs for the network calls. loadPages keeps the given view model and
 * fills its pages once the fetch succeeds. The other methods each forward a single request and
 * hand the result to the caller's callback.
 */
package com.zensanor.app.onboarding;

import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonObject;
import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.objects.OnboardingPage;
import com.zensanor.utils.result.ResultCallback;

import java.io.File;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OnboardingPresenter implements OnboardingContract.Presenter {

    public static final String TAG = "b";

    private OnboardingViewModel viewModel;

    private MPRepository repository;

    private LifecycleOwner view;

    public OnboardingPresenter(MPRepository repository, OnboardingContract.View2 view) {
        this.repository = repository;
        // The view must be an AppCompatActivity; any other View2 makes this cast throw.
        this.view = (AppCompatActivity) view;
    }

    @Override
    public final void setAnalyticsEnabled(boolean enabled) {
        repository.prefs.setAnalyticsEnabled(enabled);
    }

    @Override
    public final void loadPages(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
        // The list is sorted in place by ascending sort order before it is published;
        // Integer.compare avoids the overflow that subtracting two ints could cause. Failed
        // results are dropped, so pages stays unset.
        repository.fetchOnboardingPages(result -> {
            if(result.isSuccess()) {
                List<OnboardingPage> pages = result.value;
                OnboardingViewModel model = this.viewModel;
                Collections.sort(pages, (o1, o2) -> Integer.compare(o1.getSortOrder(), o2.getSortOrder()));
                model.pages.setValue(pages);
            }
        });
    }

    @Override
    public final void uploadPhoto(Uri uri, ResultCallback<Uri> resultCallback) {
        File file = new File(uri.getPath());
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("photo", file.getName(), body);
        String eventCode = repository.prefs.getApiUrl();
        String authToken = repository.prefs.getAuthToken();
        int userId = repository.prefs.getUserId();
        repository.apiClient.uploadProfilePhoto(authToken, eventCode, userId, uri, part, resultCallback);
    }

    @Override
    public final void postJson(final String uri, JsonObject json, ResultCallback<String> resultCallback) {
        int userId = repository.prefs.getUserId();
        // Every {user_id} placeholder is replaced, so with user id 42 the path
        // users/{user_id}/answers becomes users/42/answers.
        String url = uri.replace("{user_id}", String.valueOf(userId));
        repository.apiClient.customPostWithJson(url, json, userId, resultCallback);
    }

    @Override
    public final void complete() {
        repository.postUserConsent();
    }
}
