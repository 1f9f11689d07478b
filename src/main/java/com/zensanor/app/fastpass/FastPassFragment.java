/*
 * Shows a pass screen: a QR code, two optional ticket fields, a styled header and an optional info
 * button that opens an HTML dialog. Dependencies are injected in onAttach, the view model is
 * obtained in onCreate, and onCreateView binds the layout before calling presenter.attach. Because
 * of that order, every show callback the presenter makes finds the binding and view model in
 * place. Styling arrives through showConfig; the other show methods reveal or fill individual
 * views.
 */
package com.zensanor.app.fastpass;

import android.content.Context;
import android.graphics.Bitmap;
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

import com.zensanor.app.dialog.TermsDialog;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseFragment;
import com.zensanor.binding.FastpassFragmentBinding;
import com.zensanor.data.models.retrofitted.config.nodes.FastPassConfig;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.di.factory.AppModule2;
import com.zensanor.utils.AppUtils;
import com.rodanandfields.convention2017.R;

import javax.inject.Inject;

public final class FastPassFragment extends BaseFragment implements FastPassContract.View2 {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Looks up typefaces by font name; a null result leaves the layout's own typeface in place.
     */
    @Inject
    public TypefaceSource analytics;

    @Inject
    public FastPassContract.Presenter presenter;

    private FastPassViewModel viewModel;

    private FastpassFragmentBinding binding;

    private boolean isShown = false;

    @Override
    public void onAttach(Context context) {
        // Injection follows super.onAttach and comes before onCreate, which needs
        // viewModelFactory, and before onCreateView, which needs presenter; an AppModule2 built on
        // this fragment is added first.
        super.onAttach(context);
        ((BaseApplication) context.getApplicationContext()).activityComponent.addModule(new AppModule2(this)).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fastpass_fragment, container, false);
        View view = binding.getRoot();
        binding.setEventHandler(this);

        // onCreate always runs before onCreateView, so viewModel is set here; attaching the
        // presenter after this means its callbacks can already write into binding.
        binding.setViewModel(viewModel);

        presenter.attach(viewModel);

        return view;
    }

    /**
     * The title goes into the arguments under EXTRA_PAGE_TITLE, so it survives fragment
     * re-creation; showConfig reads it back for the header.
     */
    public static FastPassFragment newInstance(String title) {
        FastPassFragment fragment = new FastPassFragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_PAGE_TITLE", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, so the same instance returns across configuration changes; the
        // injected factory is needed to construct it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FastPassViewModel.class);
    }

    @Override
    public void onVisibilityChange(boolean visible) {

    }

    @Override
    public void onDestroyView() {
        binding.rootLayout.setVisibility(View.INVISIBLE);
        super.onDestroyView();
    }

    @Override
    public void showConfig(FastPassConfig config) {
        // Header colors and sp size come from the config; the header text is replaced with the
        // title-cased page title only when one was passed and is non-empty.
        binding.headerTitle.setTextColor(config.getHeaderTextColor());
        binding.headerTitle.setBackgroundColor(config.getHeaderBackgroundColor());
        binding.headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getHeaderTitleFont().getSize());
        Bundle arguments = getArguments();
        if (arguments != null) {
            String title = arguments.getString("EXTRA_PAGE_TITLE");
            if (title != null && !title.isEmpty())
                binding.headerTitle.setText(AppUtils.toTitleCase(title));
        }
        // Each text block below repeats one pattern: color and sp size from its font node, then
        // the typeface looked up by font name and applied only when found.
        Typeface typeface = analytics.getTypeface(config.getHeaderTitleFont().getFont());
        if (typeface != null)
            binding.headerTitle.setTypeface(typeface);

        binding.eventTitle.setTextColor(config.getEventTitleFont().getFontColor());
        binding.eventTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getEventTitleFont().getSize());
        typeface = analytics.getTypeface(config.getEventTitleFont().getFont());
        if (typeface != null)
            binding.eventTitle.setTypeface(typeface);

        binding.primaryField.setTextColor(config.getEventFont().getFontColor());
        binding.primaryField.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getEventFont().getSize());
        typeface = analytics.getTypeface(config.getEventFont().getFont());
        if (typeface != null)
            binding.primaryField.setTypeface(typeface);

        binding.locationTitle.setTextColor(config.getLocationTitleFont().getFontColor());
        binding.locationTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getLocationTitleFont().getSize());
        typeface = analytics.getTypeface(config.getLocationTitleFont().getFont());
        if (typeface != null)
            binding.locationTitle.setTypeface(typeface);

        binding.location.setTextColor(config.getLocationFont().getFontColor());
        binding.location.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getLocationFont().getSize());
        typeface = analytics.getTypeface(config.getLocationFont().getFont());
        if (typeface != null)
            binding.location.setTypeface(typeface);

        // These three colors are stored in the view model the binding received in onCreateView,
        // rather than being set on views directly.
        viewModel.qrBackgroundColor.setValue(config.getQrBackgroundColor());
        viewModel.backgroundColor.setValue(config.getBackgroundColor());
        viewModel.infoBackgroundColor.setValue(config.getInfoBackgroundColor());
    }

    @Override
    public void showPrimaryField(String fieldValue) {
        // Reveals the details container, the value and its title; showSecondaryField does the same
        // for location, so either field can appear alone.
        binding.eventDetailsLayout.setVisibility(View.VISIBLE);
        binding.primaryField.setVisibility(View.VISIBLE);
        binding.eventTitle.setVisibility(View.VISIBLE);
        binding.primaryField.setText(fieldValue);
    }

    @Override
    public void showSecondaryField(String fieldValue) {
        binding.eventDetailsLayout.setVisibility(View.VISIBLE);
        binding.location.setVisibility(View.VISIBLE);
        binding.locationTitle.setVisibility(View.VISIBLE);
        binding.location.setText(fieldValue);
    }

    @Override
    public void showQrCode(Bitmap bitmap) {
        // Hides the spinner before showing the bitmap.
        binding.loadingView.setVisibility(View.GONE);
        binding.qrImage.setImageBitmap(bitmap);
    }

    @Override
    public void showError(String error) {
        // Hides the spinner here too, so it goes away on either outcome.
        binding.loadingView.setVisibility(View.GONE);
        showAlertDialog("", error, 1, null);
    }

    @Override
    public void showInfoLink(String link) {
        binding.infoButton.setVisibility(View.VISIBLE);
        // Each call replaces the previous click listener, so the button opens the most recent
        // link.
        binding.infoButton.setOnClickListener(v -> showInfoDialog(link, v));
    }

    private void showInfoDialog(String link, View view) {
        FragmentManager fragmentManager =
            getChildFragmentManager();
        // The link text becomes the dialog's HTML content; showing it through the child fragment
        // manager under tag fastpass ties it to this fragment.
        TermsDialog termsDialog = new TermsDialog();
        termsDialog.htmlContent = link;
        termsDialog.show(fragmentManager, "fastpass");
    }
}
