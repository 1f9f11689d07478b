/*
 * Screen that shows a styled page title and a list of general-info notifications. onAttach injects
 * the view-model factory, the typeface source and a presenter built with this fragment as its
 * view. onCreate then obtains the view model, and onCreateView inflates the layout and sets the
 * title. Each time the page becomes visible, the presenter gets the view model, loads data and
 * calls showHeader and then showNotifications. A tap on a notification with a real content type
 * becomes a NavigationItem, which is passed to the hosting activity's presenter.
 */
package com.zensanor.app.generalinfo2;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensanor.app.AppActivity;
import com.zensanor.app.generalinfo.adapter.GeneralInfoAdapter;
import com.zensanor.binding.GeneralInfoBindingBase;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseFragment;
import com.zensanor.data.models.navigation.NavigationItem;
import com.zensanor.data.models.retrofitted.config.nodes.GeneralInfoPageConfig;
import com.zensanor.data.models.retrofitted.objects.Notification;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.di.factory.AppModule2;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

import java.util.List;

import javax.inject.Inject;

public final class GeneralInfoFragment extends BaseFragment
        implements GeneralInfoContract.GeneralInfoView,
        GeneralInfoAdapter.NotificationClickListener {

    /**
     * Obtained in onCreate through the factory and scoped to this fragment, so the ViewModel store
     * keeps it across configuration changes.
     */
    GeneralInfoViewModel viewModel;
    @Inject public ViewModelProvider.Factory viewModelFactory;
    @Inject public TypefaceSource dataManager;
    /**
     * Built by the subcomponent created in onAttach with this fragment, which the presenter calls
     * back as its GeneralInfoView.
     */
    @Inject public GeneralInfoContract.ViewModelAttacher presenter;

    private GeneralInfoBindingBase binding;
    /**
     * Set from the arguments in onCreate; stays null when the fragment has no arguments.
     */
    private String pageTitle;

    public GeneralInfoFragment() {

    }

    /**
     * The title is stored in the arguments bundle under EXTRA_PAGE_TITLE, so it survives when the
     * system recreates the fragment.
     */
    public static GeneralInfoFragment newInstance(String pageTitle) {
        GeneralInfoFragment fragment = new GeneralInfoFragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_PAGE_TITLE", pageTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // The default applies when a bundle exists but lacks the key. For example, an empty
            // bundle gives "General Info".
            pageTitle = args.getString("EXTRA_PAGE_TITLE", "General Info");
        }

        // Relies on viewModelFactory, which onAttach has already injected because onAttach runs
        // before onCreate.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GeneralInfoViewModel.class);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false, so the fragment system, not the inflater, adds the root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.notifications_fragment, container, false);
        View view = binding.getRoot();
        // Giving the fragment and view model to the binding lets layout expressions reach them.
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.titleText.setText(AppUtils.toTitleCase(pageTitle));
        return view;
    }

    @Override public void onVisibilityChanged(boolean isVisibleToUser) {
        if (!isVisibleToUser)
            return;

        // Attaching on every visible event reloads the data each time the page is shown.
        presenter.attachViewModel(viewModel);
    }

    /**
     * Injection must happen here so that viewModelFactory is set before onCreate reads it. The
     * module receives this fragment so the presenter can be built with it as its view.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);

        ((BaseApplication) context.getApplicationContext()).appComponent.plus(new AppModule2(this)).inject(this);
    }

    /**
     * Called by the presenter once the config has loaded. Colors and the scaled-pixel size come
     * straight from the config. A font name that TypefaceSource cannot resolve leaves the title's
     * typeface unchanged.
     */
    @Override public void showHeader(GeneralInfoPageConfig config) {
        binding.titleText.setBackgroundColor(config.getHeaderBackgroundColor());
        binding.titleText.setTextColor(config.getHeaderFontColor());
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getHeaderFontSize());

        String fontName = config.getHeaderTitleFont();
        Typeface font = dataManager.getTypeface(fontName);
        if (font != null) {
            binding.titleText.setTypeface(font);
        }
    }

    /**
     * Every call sets a new layout manager and a new adapter, so each load replaces the whole list
     * instead of updating rows.
     */
    @Override public void showNotifications(GeneralInfoPageConfig config, List<Notification> data) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The divider is added only once, so repeated loads do not stack dividers on the
        // recycler.
        DividerItemDecoration divider = new DividerItemDecoration(context, layoutManager.getOrientation());
        if (binding.generalInfoRecycler.getItemDecorationCount() == 0) {
            binding.generalInfoRecycler.addItemDecoration(divider);
        }
        binding.generalInfoRecycler.setLayoutManager(layoutManager);

        // This fragment is the adapter's listener, so row taps come back to onNotificationClicked.
        GeneralInfoAdapter adapter = new GeneralInfoAdapter(binding.generalInfoRecycler.getContext(), this, config, data);
        binding.generalInfoRecycler.setAdapter(adapter);
    }

    @Override public void onNotificationClicked(Notification notification){
        // A tap arriving while the fragment has no activity is ignored.
        if (getActivity() != null) {
            // The hosting activity must be an AppActivity, since its presenter handles the
            // navigation.
            AppActivity activity = (AppActivity) getActivity();

            // Only content types that are non-empty and not "none" in any letter case navigate.
            // For example, "NONE" or "" does nothing.
            if (!notification.getContentType().isEmpty() && !notification.getContentType().equalsIgnoreCase("none")) {
                // Only the title, content type and URL are filled in; the three leading text
                // fields are empty and the last value is 0.
                NavigationItem item = new NavigationItem(
                        "",
                        "",
                        "",
                        notification.getMessageTitle(),
                        notification.getContentType(),
                        notification.getUrl(),
                        0
                );
                activity.presenter.onItemClick(item);
            }
        }
    }
}
