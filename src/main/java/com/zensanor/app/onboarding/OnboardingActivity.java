/*
 * Hosts the onboarding flow as a paging screen: the presenter fetches pages into the view model,
 * and an observer turns each page list into a fragment adapter on the view pager. Each page
 * fragment receives the full page list, its own position and the presenter. Fragments call back
 * into this activity to accept privacy, jump to a page, continue, refresh after settings or upload
 * a photo. Back steps one page earlier, or returns to the splash screen from the first page, and
 * continuing past the last page opens the main app screen.
 */
package com.zensanor.app.onboarding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;

import com.zensanor.app.AppActivity;
import com.zensanor.app.onboarding.fragment.OnboardingFragment;
import com.zensanor.base.BaseActivity;
import com.zensanor.base.BaseApplication;
import com.zensanor.binding.OnboardingBaseBinding;
import com.zensanor.data.models.retrofitted.objects.OnboardingPage;
import com.zensanor.di.factory.AppModule2;
import com.zensanor.ui.splash.SplashActivity;
import com.zensanor.utils.result.ResultCallback;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;
import java.util.List;

public class OnboardingActivity extends BaseActivity implements OnboardingContract.View2, OnboardingFragment.Listener {

    /**
     * presenter and viewModelFactory are filled in by the inject call in onCreate, so they are
     * null before it; the injection has to come before the view model is requested.
     */
    public OnboardingContract.Presenter presenter;

    public ViewModelProvider.Factory viewModelFactory;

    OnboardingBaseBinding binding;
    private OnboardingViewModel viewModel;
    PagerAdapter pagerAdapter;
    int pageCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding_activity);
        ((BaseApplication) getApplication()).appComponent.plus(new AppModule2(this)).inject(this);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OnboardingViewModel.class);
        binding = (OnboardingBaseBinding) DataBindingUtil.setContentView(this, R.layout.onboarding_activity);
        binding.setActivity(this);
        binding.a(this);
        binding.setViewModel(viewModel);

        // Each new list replaces the adapter and updates pageCount, which onContinue uses to
        // detect the last page; the scroll duration is set again after each new adapter.
        viewModel.pages.observe(this, list -> {
            pageCount = list.size();
            pagerAdapter = new OnboardingPagerAdapter(getSupportFragmentManager(), list);
            binding.viewPager.setAdapter(pagerAdapter);
            binding.viewPager.setScrollDuration(750);
        });

        // Loading starts only after the observer is registered. A failed fetch never sets pages,
        // so the pager then has no adapter.
        presenter.loadPages(viewModel);
    }

    @Override
    public void onBackPressed() {
        if(binding.viewPager.getCurrentItem() == 0) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }else
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
    }

    final class OnboardingPagerAdapter extends FragmentPagerAdapter {
        private List<OnboardingPage> pages;

        OnboardingPagerAdapter(FragmentManager fm, List<OnboardingPage> pages) {
            super(fm);
            this.pages = pages;
        }

        @Override
        public final Fragment getItem(int position) {
            // Each fragment gets its own copy of the page list plus its index, and shares the
            // activity's presenter through its api field.
            OnboardingFragment fragment = OnboardingFragment.newInstance(new ArrayList<>(pages), position);
            fragment.api = presenter;
            return fragment;
        }

        @Override
        public final int getCount() {
            return pages.size();
        }
    }

    @Override
    public final void onPrivacyAccepted() {
        presenter.complete();
    }

    @Override
    public final void onPageSelected(int position) {
        binding.viewPager.setCurrentItem(position);
    }

    @Override
    public final void onContinue() {
        // With three pages, pages 0 and 1 advance with a smooth scroll and page 2 opens the main
        // screen. Before any pages arrive pageCount is 0, so the last-page test cannot match.
        if(binding.viewPager.getCurrentItem() != pageCount - 1)
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, true);
        else {
            startActivity(new Intent(this, AppActivity.class));
            finish();
        }
    }

    @Override
    public final void onOpenSettings() {
        // Setting the same adapter again makes the pager drop and rebuild its pages, which also
        // moves it back to the first page, so the saved index is applied again afterwards.
        OnboardingPagerAdapter adapter = ((OnboardingPagerAdapter)binding.viewPager.getAdapter());
        if(adapter != null) {
            int currentItem = binding.viewPager.getCurrentItem();
            binding.viewPager.setAdapter(adapter);
            binding.viewPager.setCurrentItem(currentItem);
        }
    }

    @Override
    public final void uploadPhoto(Uri path, ResultCallback<Uri> resultCallback) {
        presenter.uploadPhoto(path, resultCallback);
    }
}
