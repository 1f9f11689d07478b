/*
 * Hosts the maps screen: a header styled from MapsPageConfig above a vertical list of floor plans,
 * with a MapDetailFragment pushed over the list in a child container when a plan is picked.
 * onAttach injects the dependencies, and onCreate builds MapsViewModel from the injected factory.
 * onCreateView then hands the view model to presenter, which calls back onConfigLoaded,
 * onFloorPlansLoaded and onFloorPlanSelected. presenter is not injected here, so it must be
 * assigned before onCreateView runs. isFloorPlanDetailShown goes up when a detail is added and
 * down in onBack.
 */
package com.zensanor.app.maps;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.app.decoration.ItemSpacingDecoration;
import com.zensanor.app.floorplan.MapDetailFragment;
import com.zensanor.app.maps.list.FloorPlanAdapter;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseFragment;
import com.zensanor.binding.MapListScreenBinding;
import com.zensanor.data.models.retrofitted.config.nodes.maps.MapsPageConfig;
import com.zensanor.data.models.retrofitted.objects.FloorPlan;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.di.factory.AppModule2;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;

import javax.inject.Inject;

public final class MapsFragment extends BaseFragment implements MapsContract.MapsView,
        MapDetailFragment.MapDetailListener {

    private MapListScreenBinding binding;
    private MapsViewModel viewModel;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public TypefaceSource fontManager;

    public MapsContract.ViewModelCallback presenter;
    /**
     * Set true just before the detail transaction is committed, and false at the start of onBack
     * whether or not the pop succeeds.
     */
    public boolean isFloorPlanDetailShown = false;

    /**
     *  Static Instantiaton of MapsFragment
     * @param pageTitle Instance Label;
     * @return MapsFragment
     */
    public static MapsFragment newInstance(String pageTitle) {
        MapsFragment mapsFragment = new MapsFragment();
        Bundle args = new Bundle();
        // The same key is read back in onConfigLoaded to set the header text.
        args.putString("EXTRA_PAGE_TITLE", pageTitle);
        mapsFragment.setArguments(args);
        return mapsFragment;
    }

    /**
     * Lifecycle functions....
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Depends on viewModelFactory having been injected in onAttach, which the fragment
        // lifecycle runs before onCreate.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MapsViewModel.class);
    }

    @Override
    public void onDestroyView() {
        binding.rootLayout.setVisibility(View.INVISIBLE);
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.maps_fragment, container, false);
        View view = binding.getRoot();

        // Set view and presenter to handlers
        binding.setLifecycleOwner(this);
        binding.setHandler(viewModel);

        // Setup
        presenter.onViewModelReady(viewModel);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BaseApplication application =
                (BaseApplication) context.getApplicationContext();
        // A sub-component built around this fragment fills viewModelFactory and fontManager.
        application.getAppComponent().plus(new AppModule2(this)).inject(this);
    }

    /**
     * View Functions
     */
    @Override
    public void onFloorPlansLoaded(MapsPageConfig pageConfig, ArrayList<FloorPlan> floorPlans) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Posted to the main looper, so the RecyclerView is only touched on the UI thread,
        // whichever thread delivers the repository result.
        mainHandler.post(() -> showFloorPlanList(pageConfig, floorPlans));
    }

    private void showFloorPlanList(MapsPageConfig pageConfig, ArrayList floorPlans) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.mapsList.setLayoutManager(layoutManager);

        // Adds the spacing decoration only once, so a second load does not stack extra gaps
        // between rows.
        if (binding.mapsList.getItemDecorationCount() <= 0) {
            binding.mapsList.addItemDecoration(new ItemSpacingDecoration(context));
        }

        Typeface typefaceListTitle= fontManager.getTypeface(pageConfig.getFonts().getListTitleFont().getFont());
        Typeface typefaceListSubTitle = fontManager.getTypeface(pageConfig.getFonts().getListSubTitleFont().getFont());

        // The presenter doubles as the row click listener; a presenter that does not implement
        // FloorPlanClickListener would throw ClassCastException here.
        FloorPlanAdapter.FloorPlanClickListener itemClickListener = (FloorPlanAdapter.FloorPlanClickListener) presenter;

        FloorPlanAdapter adapter =
                new FloorPlanAdapter(pageConfig, typefaceListTitle, typefaceListSubTitle, itemClickListener , floorPlans);
        binding.mapsList.setAdapter(adapter);
    }
    @Override
    public void onFloorPlanSelected(FloorPlan floorPlan) {
        // Skips the transaction when the fragment is not attached, where getChildFragmentManager
        // would throw.
        if (!this.isAdded()) {
            return;
        }

        FragmentManager fragmentManager = this.getChildFragmentManager();
        // Committing after the state is saved throws IllegalStateException, so the selection is
        // dropped instead.
        if (fragmentManager.isStateSaved()) {
            return;
        }

        MapDetailFragment mapDetailFragment = MapDetailFragment.newInstance(floorPlan, null);
        isFloorPlanDetailShown = true;
        // The detail is added on top of the list rather than replacing it, and pushed onto the
        // back stack so onBack can pop it; the "MAP_DETAIL" tag is the fallback lookup in onBack.
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.animator.slide_in, R.animator.slide_out)
                .addToBackStack(null)
                .add(R.id.container, mapDetailFragment, "MAP_DETAIL")
                .commit();
    }

    @Override
    public void onBack() {
        if (!this.isAdded()) {
            return;
        }

        FragmentManager fragmentManager = this.getChildFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }

        // Created up front but only committed on the removal path below; the pop path returns
        // without using it.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        try {
            isFloorPlanDetailShown = false;
            // With a back-stack entry, the detail added by onFloorPlanSelected is popped and its
            // animations reverse; otherwise the tagged fragment is removed directly.
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
                return;
            }
            fragmentTransaction
                    .setCustomAnimations(android.R.animator.fade_in, R.animator.slide_out)
                    .remove(fragmentManager.findFragmentByTag("MAP_DETAIL"))
                    .commit();
        } catch (Exception ex) {
            // Any exception from the transaction is printed and otherwise ignored.
            ex.printStackTrace();
        }

    }



    @Override
    public void onVisibilityChanged(boolean isVisible) {

    }

    @Override
    public void onConfigLoaded(MapsPageConfig pageConfig) {
        // When the header font lookup returns null, the layout's typeface stays.
        Typeface typeface = fontManager.getTypeface(pageConfig.getFonts().getHeader().getFont());

        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, pageConfig.getFonts().getHeader().getSize());
        binding.titleText.setBackgroundColor(pageConfig.getHeaderBackgroundColor());
        binding.titleText.setTextColor(pageConfig.getHeaderTextColor());
        if (typeface != null) {
            binding.titleText.setTypeface(typeface);
        }

        // The header shows the title given to newInstance in title case; with no arguments or an
        // empty title, the layout's text stays.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String pageTitle = arguments.getString("EXTRA_PAGE_TITLE");
            if (pageTitle != null && !pageTitle.isEmpty()) {
                binding.titleText.setText(AppUtils.toTitleCase(pageTitle));
            }
        }
    }


}
