/*
 * Displays one document asset, either as a paged PDF viewer or as a single decoded image, with a
 * styled title header and a page counter. Dependencies are injected in onAttach, the view model is
 * fetched in onCreate, and the file path and asset are read from the arguments in onCreateView.
 * When the fragment becomes visible, it hands the view model, path and asset to the callback,
 * which calls back into showPager or showImage and, once the config has loaded, showHeader.
 * onDestroy releases the pager adapter's cache and renderer.
 */
package com.zensanor.app.document;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseFragment;
import com.zensanor.binding.PdfDocumentBaseBinding;
import com.zensanor.data.models.retrofitted.config.nodes.GeneralInfoPageConfig;
import com.zensanor.data.models.retrofitted.objects.Asset;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.di.factory.AppModule2;
import com.rodanandfields.convention2017.R;

import iconify.IconDrawable;
import pager.view.PdfPagerView;
import pager.view.adapter.PdfPagerAdapter;

public final class DocumentFragment extends BaseFragment implements DocumentContract.DocumentView {
    /**
     * These public fields are set by the injection in onAttach, which runs before onCreate reads
     * the factory.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public TypefaceSource fontLoader;
    public DocumentContract.DocumentCallback callback;

    public DocumentFragmentListener listener;

    private PdfDocumentBaseBinding binding;

    private PdfPagerView pdfView;

    private DocumentViewModel viewModel;

    private String fileSource;
    private Asset asset;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DocumentViewModel.class);
        try {
            // The parent fragment must implement DocumentFragmentListener; any other parent type
            // is rethrown as a ClassCastException with a clearer message.
            this.listener = (DocumentFragmentListener) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling Fragment must implement DocumentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.document_fragment, container, false);

        View view = binding.getRoot();
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setPresenter(this);

        // The arguments must be present here; the show methods read these two fields later.
        fileSource = getArguments().getString("EXTRA_FILE_SOURCE");
        asset = (Asset) getArguments().getSerializable("EXTRA_ASSET");

        return view;
    }

    @Override
    public void showHeader(GeneralInfoPageConfig config) {
        // The title text is the asset name, while its colors, size in sp and font come from the
        // general info page config.
        binding.titleText.setText(asset.getAssetName());
        binding.titleText.setTextColor(config.getHeaderFontColor());
        binding.titleText.setBackgroundColor(config.getHeaderBackgroundColor());
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getHeaderFontSize());

        Typeface font = fontLoader.getTypeface(config.getHeaderTitleFont());
        if (font != null) {
            binding.titleText.setTypeface(font);
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Runs each time the fragment becomes visible, so the callback can be invoked several
        // times; showPager guards against adding a second pager.
        if (visible) {
            IconDrawable drawable = new IconDrawable(context, "fa-external-link");
            drawable.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP));
            binding.exportImage.setImageDrawable(drawable);

            callback.onAssetChosen(viewModel, fileSource, asset);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ((BaseApplication) context.getApplicationContext()).appComponent
                .plus(new AppModule2(this)).inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only a pager created by showPager has an adapter to release; its cache is cleared and
        // its renderer closed so their resources are freed when the fragment is destroyed.
        if (pdfView != null && pdfView.getAdapter() != null) {
            PdfPagerAdapter adapter = (PdfPagerAdapter) pdfView.getAdapter();
            if (adapter.cache != null) {
                adapter.cache.clear();
            }
            if (adapter.renderer != null) {
                adapter.renderer.close();
            }
        }
    }

    @Override
    public void showImage() {
        // Decodes the whole file on the calling thread; a file that cannot be decoded gives a null
        // bitmap and leaves the image view empty.
        Bitmap myBitmap = BitmapFactory.decodeFile(fileSource);
        binding.documentImage.setImageBitmap(myBitmap);
        binding.pageCountText.setText("");
        binding.pdfParent.setVisibility(View.GONE);
    }

    @Override
    public void showPager() {
        binding.documentImage.setVisibility(View.GONE);
        // Returns early when a pager is already attached to this layout, so repeated visibility
        // events reuse it.
        if (pdfView != null && pdfView.getParent() == binding.pdfParent) {
            return;
        }

        pdfView = new PdfPagerView(context, asset.getAssetExtension(), fileSource);
        // Reuses the placeholder container's layout params so the pager takes its place in the
        // layout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.pdfContainer.getLayoutParams();
        pdfView.setLayoutParams(params);
        binding.pdfParent.addView(pdfView);

        // Pages are zero-based, so the label adds one: the first page of a 12-page file shows 1 /
        // 12.
        int curr = pdfView.getCurrentPage() + 1;
        int total = pdfView.getPageCount();
        String pageCount = curr + " / " + total;
        binding.pageCountText.setText(pageCount);

        pdfView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping to index 4 of a 12-page file shows 5 / 12.
                int curr = position + 1;
                int total = pdfView.getPageCount();
                String pageCount = curr + " / " + total;
                binding.pageCountText.setText(pageCount);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public interface DocumentFragmentListener {
        void onClick();
    }
}
