/*
 * Shows an event banner whose title is the event name and whose subtitle is its location, styled
 * from colour and home page configs. onAttach adds an AppModule2 built on this fragment and
 * injects before onCreate uses the injected factory to get the view model. onCreateView builds the
 * binding and then calls presenter.attach, whose result comes back through showConfig. showConfig
 * posts bindEvent to the main thread, and bindEvent writes to the binding, so the view must exist
 * by then.
 */
package com.zensanor.app.ui.home.belly.banner;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.zensanor.base.BaseApplication;
import com.zensanor.binding.TitleSubtitleBindingBase;
import com.zensanor.data.models.retrofitted.config.nodes.ColorConfig;
import com.zensanor.data.models.retrofitted.config.nodes.EventConfig;
import com.zensanor.data.models.retrofitted.config.nodes.HomePageConfig;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.di.factory.AppModule2;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

public final class BellyBannerFragment extends Fragment implements BellyBannerContract.View2 {


    public TypefaceSource dataManager;

    public ViewModelProvider.Factory viewModelFactory;
    public BellyBannerContract.Presenter presenter;

    private BellyBannerViewModel viewModel;
    private TitleSubtitleBindingBase binding;

    public static BellyBannerFragment newInstance() {
        return new BellyBannerFragment();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // viewModelFactory is filled in onAttach, which runs before onCreate.
        viewModel = ViewModelProviders
                .of(this, viewModelFactory )
                .get(BellyBannerViewModel.class);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.belly_banner, container, false);
        // Init Data Binding
        View root = binding.getRoot();
        binding.a(this);
        binding.setViewModel(viewModel);
        // Init presenter
        presenter.attach(viewModel);

        return root;
    }

    @Override
    public final void showConfig(HomePageConfig homePageConfig, ColorConfig colorConfig, EventConfig eventConfigModel) {
        // Without an event config nothing is posted and the banner keeps its layout defaults.
        if(eventConfigModel != null) {
            final Handler handler = new Handler(Looper.getMainLooper());
            // Posting to the main looper lets showConfig be called from any thread while the views
            // are only touched on the main thread.
            handler.post(() -> {
                bindEvent(eventConfigModel, colorConfig, homePageConfig);
            });
        }
    }

    private void bindEvent(EventConfig eventConfigModel, ColorConfig colorConfig, HomePageConfig homePageConfig) {
        binding.titleView.setText(eventConfigModel.getEventName());
        // With an empty location the title gets 8dp of top and bottom padding and the subtitle
        // text size drops to 0 so it takes no space; getEventLocation must not return null.
        if (eventConfigModel.getEventLocation().isEmpty()) {
            float pixel = AppUtils.dpToPx(8, binding.titleView.getContext());
            binding.titleView.setPadding(0, (int) pixel, 0, (int) pixel);
            binding.subtitleView.setTextSize(0.0f);
        } else {
            binding.subtitleView.setText(eventConfigModel.getEventLocation());
        }

        // Colours, font sizes, height and typefaces are all applied only when a colour config
        // exists, and the last three also need a home page config.
        if(colorConfig != null) {
            binding.rootLayout.setBackgroundColor(colorConfig.getColorByIndex(3));
            binding.titleView.setTextColor(colorConfig.getColorByIndex(4));
            binding.subtitleView.setTextColor(colorConfig.getColorByIndex(4));

            if(homePageConfig != null){
                if (homePageConfig.getBellyMainTitleFont() != null) {
                    binding.titleView.setTextSize(homePageConfig.getBellyMainTitleFont().getFontSize());
                }
                if (homePageConfig.getBellySubtitleFont() != null) {
                    binding.subtitleView.setTextSize(homePageConfig.getBellySubtitleFont().getFontSize());
                }
                ((FrameLayout.LayoutParams) binding.rootLayout.getLayoutParams()).height = (int) AppUtils.dpToPx(homePageConfig.getBellyHeight(),binding.rootLayout.getContext());

                if(homePageConfig.getBellyMainTitleFont() != null) {
                    // A font name with no matching typeface leaves the current font in place.
                    Typeface tf = dataManager.getTypeface(homePageConfig.getBellyMainTitleFont().getFontName());
                    if (tf != null) {
                        binding.titleView.setTypeface(tf);
                    }
                }

                if(homePageConfig.getBellySubtitleFont() != null) {
                    Typeface tf = dataManager.getTypeface(homePageConfig.getBellySubtitleFont().getFontName());
                    if (tf != null) {
                        binding.subtitleView.setTypeface(tf);
                    }
                }


            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The module is added before injecting so the injected members can be built around this
        // fragment.
        super.onAttach(context);
        ((BaseApplication) context.getApplicationContext())
                .component
                .addModule(new AppModule2(this))
                .inject(this);
    }


}
