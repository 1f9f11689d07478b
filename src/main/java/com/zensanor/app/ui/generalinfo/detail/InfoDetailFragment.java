/*
 * Displays one Information item and lets the user open its assets. On view creation it reads the
 * item and a direct-link flag from its arguments and hands them to the injected presenter, which
 * answers through showConfig, showHtml, showImage and showAssets. Choosing an asset either
 * downloads a PDF and stacks a DocumentFragment tagged "ASSET" over the content, or hides the
 * content and loads the asset page in a second web view. onClick removes that stacked document
 * again. Download requests from the back icon and from "/downloads" links are forwarded to an
 * InfoDetailListener, normally the parent fragment.
 */
package com.zensanor.app.ui.generalinfo.detail;

import cn.pedant.SweetAlert.SweetAlertDialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zensanor.app.document.DocumentFragment;
import com.zensanor.app.document.DocumentFragment.DocumentFragmentListener;
import com.zensanor.app.ui.generalinfo.detail.InfoDetailContract.InfoDetailPresenter;
import com.zensanor.app.ui.generalinfo.detail.InfoDetailContract.InfoDetailView;
import com.zensanor.app.generalinfo.list.GeneralInfoAdapter;
import com.zensanor.app.generalinfo.list.GeneralInfoAdapter.AssetClickListener;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseFragment;
import com.zensanor.binding.InformationDetailBinding;
import com.zensanor.data.models.retrofitted.config.nodes.GeneralInfoPageConfig;
import com.zensanor.data.models.retrofitted.objects.Asset;
import com.zensanor.data.models.retrofitted.objects.Information;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.di.factory.AppModule2;
import com.rodanandfields.convention2017.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Detail screen for one Information item: shows styled header, HTML body, photo and asset list,
 * and opens an asset in a second web view (a PDF in a DocumentFragment).
 */
public final class InfoDetailFragment extends BaseFragment implements DocumentFragmentListener, InfoDetailView, AssetClickListener {

    /**
     * Argument keys shared by newInstance, which writes them, and onCreateView, which reads them.
     */
    private static final String EXTRA_INFO_CONFIG = "EXTRA_INFO_CONFIG";
    private static final String EXTRA_DIRECT_LINK = "EXTRA_DIRECT_LINK";

    /**
     * Injected in onAttach, which runs before onCreate, so these are ready when onCreate builds
     * the view model.
     */
    @Inject
    public InfoDetailPresenter presenter;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public TypefaceSource fontLoader;

    private InfoDetailViewModel viewModel;

    private InformationDetailBinding binding;

    private Information info;

    /**
     * A value set before onCreate is kept; otherwise onCreate takes the parent fragment.
     */
    public InfoDetailListener listener;

    /**
     * When true, the screen is reported to analytics and the back icon is shown and wired to the
     * listener; when false the back icon is hidden.
     */
    private boolean directLink;

    /**
     * Stores the item and flag as arguments, so they come back when the framework recreates the
     * fragment.
     */
    public static InfoDetailFragment newInstance(Information info, boolean directLink) {
        InfoDetailFragment fragment = new InfoDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_INFO_CONFIG, info);
        args.putBoolean(EXTRA_DIRECT_LINK, directLink);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needs viewModelFactory from the onAttach injection; the view model is scoped to this
        // fragment and outlives configuration changes.
        this.viewModel = ViewModelProviders.of(this, viewModelFactory).get(InfoDetailViewModel.class);

        // A ClassCastException from the parent is rethrown with a clearer message stating the
        // rule.
        if (this.listener == null) {
            try {
                this.listener = (InfoDetailListener) this.getParentFragment();
            } catch (ClassCastException castException) {
                throw new ClassCastException("Calling Fragment must implement InfoDetailListener");
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's data expressions get access to this fragment, the view model and, further
        // down, the item.
        binding = DataBindingUtil.inflate(inflater, R.layout.general_info_detail_fragment, container, false);
        View view = binding.getRoot();
        binding.setFragment(this);

        binding.setViewModel(viewModel);

        // Without arguments nothing is presented and directLink keeps its default false, so the
        // back icon is hidden.
        Bundle args = getArguments();

        if (args != null) {
            info = (Information) args.getSerializable(EXTRA_INFO_CONFIG);
            directLink = args.getBoolean(EXTRA_DIRECT_LINK, false);

            binding.setInformation(info);
            binding.tvTitle.setText(info.getTitle());

            // Starts an asynchronous config load; the show methods run only after it succeeds, so
            // binding must be set before this call.
            presenter.present(viewModel, info);
        }

        // Reports the class simple name as both screen name and screen class; getActivity can be
        // null when the fragment is detached.
        if(directLink) {
            androidx.fragment.app.FragmentActivity act = getActivity();
            if (act != null) {
                FirebaseAnalytics.getInstance(act).setCurrentScreen(act, getClass().getSimpleName(), getClass().getSimpleName());
            }
        }

        if(directLink) {
            binding.ivBack.setOnClickListener((b) -> onDownloadClick(b));
        } else {
            binding.ivBack.setVisibility(View.GONE);
        }

        // wvDetails runs the item's HTML body and wvFile runs asset pages, both with JavaScript
        // on.
        binding.wvDetails.getSettings().setJavaScriptEnabled(true);
        binding.wvFile.getSettings().setJavaScriptEnabled(true);

        // For each page it loads, the file web view shows a loading dialog at start and closes it
        // when the page finishes.
        binding.wvFile.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap){
                showDialog("", "Loading, please wait...", 5, null);
                super.onPageStarted(view, url, bitmap);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                // The dialog may be absent or already closed, so both are checked before
                // dismissing.
                if(progressDialog != null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                super.onPageFinished(view, url);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL containing the substring matches, e.g. base URL +
                // "/downloads-individual/?aID=42"; returning true keeps the web view from loading
                // it.
                if(url.contains("/downloads")){
                    listener.onDownloadRequested();
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BaseApplication app = ((BaseApplication) context.getApplicationContext());
        // Builds a subcomponent with AppModule2 bound to this fragment and injects the presenter,
        // factory and font loader.
        app.appComponent.plus(new AppModule2(this)).inject(this);
    }

    @Override
    public void showConfig(GeneralInfoPageConfig config) {
        // A null typeface from the loader leaves the layout's default font on the title.
        Typeface headerTypeface = this.fontLoader.getTypeface(config.getHeaderTitleFont());

        // The size is read as scaled pixels, e.g. 18 gives 18sp.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getHeaderFontSize());
        binding.titleBar.setBackgroundColor(config.getHeaderBackgroundColor());
        binding.tvTitle.setTextColor(config.getHeaderFontColor());

        if (headerTypeface != null) {
            binding.tvTitle.setTypeface(headerTypeface);
        }
    }

    @Override
    public void showImage(String imageUrl) {
        // With no URL, an empty URL or no network, the photo view is hidden rather than left
        // blank.
        if (imageUrl != null && !imageUrl.isEmpty() && isNetworkAvailable()) {
            // AUTOMATIC lets Glide choose what to keep in its disk cache based on where the image
            // comes from.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            Glide.with(binding.ivPhoto.getContext()).load(imageUrl).apply(options).into(binding.ivPhoto);
        } else {
            binding.ivPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAssets(GeneralInfoPageConfig config, ArrayList<Asset> assets) {
        // An empty asset list hides the whole asset section.
        if (!assets.isEmpty()) {
            // Passing this fragment as AssetClickListener sends row clicks back to
            // onAssetSelected.
            GeneralInfoAdapter adapter = new GeneralInfoAdapter(binding.rvAssets.getContext(), config, this, info.getAssets());

            binding.assetView.setVisibility(View.VISIBLE);
            binding.rvAssets.setAdapter(adapter);

            // The divider takes the layout manager's orientation, which is vertical by default.
            LinearLayoutManager itemLayoutManager = new LinearLayoutManager(getContext());
            DividerItemDecoration itemDecoration = new DividerItemDecoration(context, itemLayoutManager.getOrientation());
            binding.rvAssets.addItemDecoration(itemDecoration);
            binding.rvAssets.setLayoutManager(itemLayoutManager);
        } else {
            binding.assetView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHtml(String htmlContent) {
        // An empty body loads nothing into the details web view.
        if (!htmlContent.isEmpty()) {
            String contentType = "text/html; charset=utf-8";
            // Base64 keeps characters such as '#' or '%' from being read as URL syntax; the bytes
            // are UTF-8 to match the charset declared in the content type.
            String encodedHtml = Base64.encodeToString(htmlContent.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING);
            binding.wvDetails.loadData(encodedHtml, contentType, "base64");
        }
    }

    //onclick
    private void onDownloadClick(View view) {
        // Attached to the back icon only in direct-link mode; the listener decides what happens
        // next.
        listener.onDownloadRequested();
    }

    /**
     * A PDF asset is downloaded and shown page by page in a DocumentFragment ("ASSET"); other
     * assets swap the content for the file web view, which loads the asset page by ID, e.g. base
     * URL + "/downloads-individual/?aID=42".
     */
    @Override
    public void onAssetSelected(Asset asset) {
        if (isNetworkAvailable() && "pdf".equalsIgnoreCase(asset.getAssetExtension())) {
            // The file URL is the item's asset URL with the file name appended and no separator
            // added, e.g. "A/" + "guide.pdf" gives "A/guide.pdf".
            presenter.downloadAsset(info.getAssetUrl() + asset.getAssetFile(), result -> {
                // A failed download shows nothing; on success the fragment transaction is posted
                // to the main thread.
                if (result.isSuccess()) {
                    new Handler(Looper.getMainLooper()).post(() -> showDocument(result.value, asset));
                }
            });
        } else if (isNetworkAvailable()) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.wvFile.setVisibility(View.VISIBLE);
            binding.wvFile.loadUrl(presenter.getBaseUrl() + "/downloads-individual/?aID=" + asset.getAssetID());
        } else {
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Network Unavailable")
                    .setContentText("Please make sure you are connected to the internet and try again.")
                    .setConfirmText("OK")
                    .show();
        }
    }

    private void showDocument(String path, Asset asset) {
        // The posted call may run after the fragment is detached or after its state is saved, when
        // a commit would throw, so the document is then skipped.
        if (!isAdded() || getChildFragmentManager().isStateSaved()) {
            return;
        }
        DocumentFragment document = new DocumentFragment();
        Bundle args = new Bundle();
        // Passes the downloaded file path and the asset to the document screen.
        args.putString("EXTRA_FILE_SOURCE", path);
        args.putSerializable("EXTRA_ASSET", asset);
        document.setArguments(args);
        // Added over R.id.container rather than replacing it, under tag "ASSET" so onClick can
        // find and remove it.
        getChildFragmentManager().beginTransaction()
                .setCustomAnimations(R.animator.slide_in, R.animator.slide_out)
                .add(R.id.container, document, "ASSET")
                .commit();
    }

    /**
     * DocumentFragmentListener callback that closes the stacked document; any failure, such as no
     * "ASSET" fragment, is printed and ignored.
     */
    @Override
    public void onClick() {

        try {
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            fragmentManager.beginTransaction()
                    .setCustomAnimations(android.R.animator.fade_in, R.animator.slide_out)
                    .remove(fragmentManager.findFragmentByTag("ASSET"))
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Visibility changes reported by the document need no handling on this screen.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    /**
     * Receives download requests from the back icon and from web links whose URL contains
     * "/downloads".
     */
    public interface InfoDetailListener {
        void onDownloadRequested();
    }
}
