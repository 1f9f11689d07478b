package com.zensanor.app.onboarding;

import android.content.res.Resources;

import androidx.databinding.j;
import androidx.lifecycle.r;
import androidx.lifecycle.x;

import com.zensanor.app.onboarding.fragment.OnboardingFragment;
import com.zensanor.data.models.retrofitted.objects.OnboardingPage;
import com.zensanor.utils.binding.glide.GlideConfig;

import java.util.List;

/**
 * Holds onboarding state; pages stays package-visible so the presenter can publish into it.
 */
public class OnboardingViewModel extends x {

    /**
     * Image loading for onboarding pages defaults to center crop.
     */
    public final j<GlideConfig> glideConfig = new j<>(GlideConfig.CENTER_CROP);
    private r<Boolean> isLoading = new r<>();
    /**
     * Empty until the presenter sets it; observers receive nothing before that.
     */
    r<List<OnboardingPage>> pages = new r<>();
    private r<OnboardingFragment> pageFragment = new r<>();
    private r<Object> events = new r<>();
    private Resources resources;

    public OnboardingViewModel(Resources resources) {
        this.resources = resources;
    }
}
