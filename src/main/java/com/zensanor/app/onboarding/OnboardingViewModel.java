/*
 * Holds the onboarding screen's observable state; pages is package-private so the presenter can
 * publish the sorted list and the activity can observe it. The constructor needs Resources, so the
 * default provider cannot build this class and the activity passes an injected factory.
 */
package com.zensanor.app.onboarding;

import android.content.res.Resources;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zensanor.app.onboarding.fragment.OnboardingFragment;
import com.zensanor.data.models.retrofitted.objects.OnboardingPage;
import com.zensanor.utils.binding.glide.GlideConfig;

import java.util.List;

public class OnboardingViewModel extends ViewModel {

    public final ObservableField<GlideConfig> glideConfig = new ObservableField<>(GlideConfig.CENTER_CROP);
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    MutableLiveData<List<OnboardingPage>> pages = new MutableLiveData<>();
    private MutableLiveData<OnboardingFragment> pageFragment = new MutableLiveData<>();
    private MutableLiveData<Object> events = new MutableLiveData<>();
    private Resources resources;

    public OnboardingViewModel(Resources resources) {
        this.resources = resources;
    }
}
