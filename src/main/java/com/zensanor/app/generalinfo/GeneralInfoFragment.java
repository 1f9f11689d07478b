/*
 * Shows a titled list of information items; tapping one slides a detail fragment over the list,
 * and the detail's listener callback removes it again. Dependencies are injected in onAttach, and
 * the title and view model are set in onCreate. onCreateView binds the layout before
 * presenter.attach, which later calls showConfig and then showList. Whether a detail is open is
 * tracked in isDetailShown, and each opened item is reported to the presenter.
 */
package com.zensanor.app.generalinfo;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensanor.app.ui.generalinfo.information.InformationListAdapter;
import com.zensanor.app.ui.generalinfo.detail.InfoDetailFragment;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseFragment;
import com.zensanor.binding.GeneralInfoListBinding;
import com.zensanor.data.models.retrofitted.config.nodes.GeneralInfoPageConfig;
import com.zensanor.data.models.retrofitted.objects.Information;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.di.factory.AppModule2;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

import java.util.List;

import javax.inject.Inject;

public final class GeneralInfoFragment extends BaseFragment implements GeneralInfoContract.View2,
    InformationListAdapter.InformationClickListener, InfoDetailFragment.InfoDetailListener {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public TypefaceSource analytics;

    @Inject
    public GeneralInfoContract.Presenter presenter;

    private GeneralInfoViewModel viewModel;

    /**
     * Page title from the arguments; it stays null when the fragment was built without arguments.
     */
    private String title;

    private GeneralInfoListBinding binding;

    /**
     * True from a committed detail add until onDownloadRequested clears it.
     */
    public boolean isDetailShown = false;

    @Override
    public void onAttach(Context context) {
        // Injection follows super.onAttach, so the factory and presenter exist before onCreate and
        // onCreateView use them.
        super.onAttach(context);
        ((BaseApplication) context.getApplicationContext()).activityComponent.addModule(new AppModule2(this)).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.general_info_fragment, container, false);
        View view = binding.getRoot();
        binding.setEventHandler(this);

        binding.setViewModel(viewModel);

        // Called after the binding exists, since the presenter's show callbacks write into it.
        presenter.attach();

        return view;
    }

    public static GeneralInfoFragment newInstance(String title) {
        GeneralInfoFragment fragment = new GeneralInfoFragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_PAGE_TITLE", title);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getArguments();
        // A missing key falls back to General Info; with no arguments at all the title is left
        // null.
        if (extras != null)
            title = extras.getString("EXTRA_PAGE_TITLE", "General Info");

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GeneralInfoViewModel.class);
    }

    @Override
    public void onDestroyView() {
        binding.rootLayout.setVisibility(View.INVISIBLE);
        super.onDestroyView();
    }

    @Override
    public void onVisibilityChange(boolean visible) {

    }

    @Override
    public void showConfig(GeneralInfoPageConfig config) {
        binding.tvTitle.setTextColor(config.getHeaderFontColor());
        binding.tvTitle.setBackgroundColor(config.getHeaderBackgroundColor());
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getHeaderFontSize());
        // The header text is always the title-cased page title; the typeface is applied only when
        // the font name resolves.
        binding.tvTitle.setText(AppUtils.toTitleCase(title));
        Typeface typeface = analytics.getTypeface(config.getHeaderTitleFont());
        if (typeface != null)
            binding.tvTitle.setTypeface(typeface);
    }

    @Override
    public void showList(GeneralInfoPageConfig config, List<Information> informationList) {
        // The adapter gets this fragment as its click listener, so taps come back through
        // onInformationClick.
        InformationListAdapter informationListAdapter = new InformationListAdapter(binding.rvGeneralInfo.getContext(),
            config, this, informationList);

        binding.rvGeneralInfo.setAdapter(informationListAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Dividers follow the layout manager's orientation, vertical by default, so they separate
        // rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context,
            linearLayoutManager.getOrientation());
        binding.rvGeneralInfo.addItemDecoration(dividerItemDecoration);
        binding.rvGeneralInfo.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onInformationClick(Information information) {
        InfoDetailFragment infoDetail = InfoDetailFragment.newInstance(information, true);

        // getChildFragmentManager throws when the fragment is not attached, hence this early
        // return.
        if (!isAdded())
            return;
        FragmentManager fragmentManager =
            getChildFragmentManager();
        // Committing after state is saved would throw, so a tap at that moment is dropped and
        // nothing is logged.
        if (fragmentManager.isStateSaved()) return;
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.animator.slide_in, R.animator.slide_out);
        // The GENERAL_DETAIL tag is how onDownloadRequested finds this fragment to remove it.
        transaction.add(R.id.container, infoDetail, "GENERAL_DETAIL").commit();
        // Logging and the flag happen only once the transaction has been committed.
        presenter.onInfoViewed(information);
        isDetailShown = true;

    }

    @Override
    public void onDownloadRequested() {
        try {
            if (!isAdded())
                return;
            FragmentManager fragmentManager =
                getChildFragmentManager();
            if (fragmentManager.isStateSaved()) return;
            // The flag is cleared before the removal, so it reads false even if the removal throws
            // and the exception is printed below.
            isDetailShown = false;
            fragmentManager.beginTransaction().setCustomAnimations(android.R.animator.fade_in, R.animator.slide_out).remove(fragmentManager.findFragmentByTag("GENERAL_DETAIL")).
                commit();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
