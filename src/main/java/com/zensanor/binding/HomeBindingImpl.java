/*
 * Concrete home binding: it maps the dashboard's views and the included bottom sheet, watches two
 * observable values on the view model, and loads the cover image from them on each binding pass.
 * Setters and change callbacks OR bits into dirtyFlags. b() takes and clears the flags under lock,
 * rereads the view model, registers its two values, and hands old and new image inputs to the
 * Glide adapter. It then keeps the new inputs as the next pass's old ones, while invalidation,
 * dirty checks and the lifecycle owner also go to the sheet.
 */
package com.zensanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zensanor.app.dashboard.HomeViewModel;
import com.zensanor.utils.binding.glide.GlideBindingAdapter;
import com.zensanor.utils.binding.glide.GlideConfig;
import com.rodanandfields.convention2017.R;

public final class HomeBindingImpl extends HomeBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // The bottom-sheet layout is included with binding slot 2, so that slot holds its binding
        // rather than a plain view.
        includes = new IncludedLayouts(15);
        includes.setIncludes(0, new String[] {"bottom_sheet"}, new int[] {2}, new int[] {R.layout.bottom_sheet});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.item_view, 3);
        viewsWithIds.put(R.id.ivBackground, 4);
        viewsWithIds.put(R.id.guideline8, 5);
        viewsWithIds.put(R.id.rotatingBannerTop, 6);
        viewsWithIds.put(R.id.rotatingBannerMiddle, 7);
        viewsWithIds.put(R.id.bellyImage, 8);
        viewsWithIds.put(R.id.bellyBar, 9);
        viewsWithIds.put(R.id.bottomContainer, 10);
        viewsWithIds.put(R.id.bodyProgress, 11);
        viewsWithIds.put(R.id.rvQuickLinks, 12);
        viewsWithIds.put(R.id.wvBottom, 13);
        viewsWithIds.put(R.id.rotatingBannerBottom, 14);
    }
    // values last passed to the image adapter
    private GlideConfig viewModelConfig;
    /**
     * Previous value taken from the view model's LiveData; null until the first pass that sets a
     * mask bit.
     */
    private String url;

    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivCover takes slot 1, which is not in viewsWithIds; it and the root are the two views
        // whose tags are cleared below.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (NearbyAttendeesBindingBase) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.webkit.WebView) bindings[13]
            );
        this.coordinator.setTag(null);
        this.ivCover.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit; it falls inside the 0x1b mask, so the next
                // pass rebinds the cover image.
                dirtyFlags = 0x10L;
        }
        // The included sheet keeps its own flags, so it is invalidated separately.
        bottomSheet.invalidateAll();
        e();
    }

    @Override
    public final boolean d() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheet.d()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 also falls in the 0x1b mask, so a new view model, null included, rereads both
            // values on the next pass.
            dirtyFlags |= 0x8L;
        }
        a(9);
        super.e();
    }

    @Override
    public final void a(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.a(lifecycleOwner);
        bottomSheet.a(lifecycleOwner);
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        // Local id 0 is the value registered first in b(), 1 the second, 2 the sheet; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle(fieldId);
            case 1 :
                return onChangeViewModelConfig(fieldId);
            case 2 :
                return onChangeBottomSheet(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(int fieldId) {
        // Only field id 0 counts as a change; for example, field 0 sets bit 0x1 and returns true,
        // while any other id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfig(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheet(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 lies outside the 0x1b mask, so a sheet change alone causes no image
                    // work here.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField viewModelConfig = null;
        GlideConfig viewModelConfigGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        HomeViewModel viewModel = mViewModel;

        // 0x1b is bits 0x1, 0x2, 0x8 and 0x10 (1 + 2 + 8 + 16 = 27): a change in either watched
        // value, a new view model, or a full invalidation.
        if ((dirtyFlags & 0x1bL) != 0) {

                // With a null view model both holders stay null, are still registered as null, and
                // both image inputs come out null.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.messages;
                    // read viewModel.config
                    viewModelConfig = viewModel.featuredImage;
                }
                a(0, viewModelTitle);
                super.a(1, viewModelConfig, ViewDataBinding.b);

                // read viewModel.title's current value
                viewModelTitleGet = viewModelTitle != null ? viewModelTitle.getValue() : null;
                // read viewModel.config's current value
                viewModelConfigGet = viewModelConfig != null ? (GlideConfig) viewModelConfig.a : null;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The adapter gets the previous address and config from the fields alongside the new
            // ones; on the first pass the previous pair is null.
            GlideBindingAdapter.setGlideImageUriSimpleCallbacks(this.ivCover, GlideBindingAdapter.convertUrlToUri(url), this.viewModelConfig, null, null, GlideBindingAdapter.convertUrlToUri(viewModelTitleGet), viewModelConfigGet, null, null);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Stored after the adapter call, so the fields keep the new inputs from the last pass
            // that ran it.
            this.url = viewModelTitleGet;
            this.viewModelConfig = viewModelConfigGet;
        }
        // Called on every pass, whatever bits were set.
        a(bottomSheet);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.config
        flag 2 (0x4L): bottomSheet
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
