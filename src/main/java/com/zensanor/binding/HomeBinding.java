/*
 * Base holder for the home dashboard layout: it keeps fifteen references, fourteen views and the
 * included bottom sheet's binding, plus a view model and a fragment reference for the subclass to
 * use. The view model setter is abstract; the fragment setter here only stores its argument and
 * starts no rebinding.
 */
package com.zensanor.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensanor.app.dashboard.HomeViewModel;

public abstract class HomeBinding extends ViewDataBinding {

    /**
     * Read by the subclass on each binding pass; null is allowed and leaves the image inputs null.
     */
    protected HomeViewModel mViewModel;
    public final FrameLayout bellyBar;
    public final ImageView bellyImage;
    public final ProgressBar bodyProgress;
    public final ConstraintLayout bottomContainer;
    /**
     * A binding of the included bottom-sheet layout rather than a plain view; the subclass
     * forwards invalidation, dirty checks and the lifecycle owner to it.
     */
    public final NearbyAttendeesBindingBase bottomSheet;
    public final CoordinatorLayout coordinator;
    public final Guideline guideline;
    public final ConstraintLayout itemView;
    public final ImageView ivBackground;
    public final ImageView ivCover;
    public final FrameLayout rotatingBannerBottom;
    public final FrameLayout rotatingBannerMiddle;
    public final FrameLayout rotatingBannerTop;
    public final RecyclerView quickLinks;
    public final WebView webViewBottom;

    protected HomeBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , FrameLayout bellyBar, ImageView bellyImage, ProgressBar bodyProgress, ConstraintLayout bottomContainer, NearbyAttendeesBindingBase bottomSheet
        , CoordinatorLayout coordinator, Guideline guideline, ConstraintLayout itemView, ImageView ivBackground, ImageView ivCover
        , FrameLayout rotatingBannerBottom, FrameLayout rotatingBannerMiddle, FrameLayout rotatingBannerTop, RecyclerView quickLinks, WebView webViewBottom) {
        // Three observable local fields; HomeBindingImpl's change handler answers for ids 0, 1 and
        // 2.
        super(_bindingComponent, _root, 3);
        this.bellyBar = bellyBar;
        this.bellyImage = bellyImage;
        this.bodyProgress = bodyProgress;
        this.bottomContainer = bottomContainer;
        this.bottomSheet = bottomSheet;
        // Takes the stored bottomSheet field, so it must follow the assignment above.
        b(this.bottomSheet);
        this.coordinator = coordinator;
        this.guideline = guideline;
        this.itemView = itemView;
        this.ivBackground = ivBackground;
        this.ivCover = ivCover;
        this.rotatingBannerBottom = rotatingBannerBottom;
        this.rotatingBannerMiddle = rotatingBannerMiddle;
        this.rotatingBannerTop = rotatingBannerTop;
        this.quickLinks = quickLinks;
        this.webViewBottom = webViewBottom;
    }

    public abstract void setViewModel(HomeViewModel viewModel);

    protected com.zensanor.app.dashboard.DashboardFragment fragment;

    /**
     * Stores only; no dirty flag is set and no rebinding is requested.
     */
    public void setFragment(com.zensanor.app.dashboard.DashboardFragment fragment) {
        this.fragment = fragment;
    }
}
