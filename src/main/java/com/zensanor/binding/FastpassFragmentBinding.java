/*
 * Keeps the fast pass screen's views as public final fields, together with the view model and
 * fragment that the layout binds against. A concrete subclass supplies the views through the
 * protected constructor and implements setViewModel. setEventHandler only stores the fragment in a
 * protected field for that subclass. Every view except rootLayout and qrCard is reachable under
 * two names, because the second group of fields is assigned the very same objects as the first.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the fast pass screen: header, event and info cards, QR code and progress.
 */
public abstract class FastpassFragmentBinding extends ViewDataBinding {

    protected FastpassFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        ProgressBar bodyProgress,
        ConstraintLayout rootLayout,
        CardView infoCard,
        CardView qrCard,
        ImageView ivInfo,
        ImageView ivQR,
        TextView tvEvent,
        TextView tvHeaderSubtitle,
        TextView tvHeaderTitle,
        TextView tvInfoDetail,
        TextView tvInfoTitle
    ) {
        // The third argument is ViewDataBinding's count of local observable fields, which sizes
        // the slots a subclass can register observables in.
        super(bindingComponent, root, 14);
        this.bodyProgress = bodyProgress;
        this.rootLayout = rootLayout;
        this.infoCard = infoCard;
        this.qrCard = qrCard;
        this.ivInfo = ivInfo;
        this.ivQR = ivQR;
        this.tvEvent = tvEvent;
        this.tvHeaderSubtitle = tvHeaderSubtitle;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvInfoDetail = tvInfoDetail;
        this.tvInfoTitle = tvInfoTitle;
        // The alias fields below point at the same view objects, not copies, so a change made
        // through one name, such as setVisibility on loadingView, shows on bodyProgress too;
        // rootLayout and qrCard have no alias.
        this.loadingView = bodyProgress;
        this.eventDetailsLayout = infoCard;
        this.infoButton = ivInfo;
        this.qrImage = ivQR;
        this.primaryField = tvEvent;
        this.eventTitle = tvHeaderSubtitle;
        this.headerTitle = tvHeaderTitle;
        this.location = tvInfoDetail;
        this.locationTitle = tvInfoTitle;
    }

    public final ProgressBar bodyProgress;
    public final ConstraintLayout rootLayout;
    public final CardView infoCard;
    public final CardView qrCard;
    public final ImageView ivInfo;
    public final ImageView ivQR;
    public final TextView tvEvent;
    public final TextView tvHeaderSubtitle;
    public final TextView tvHeaderTitle;
    public final TextView tvInfoDetail;
    public final TextView tvInfoTitle;
    public final ProgressBar loadingView;
    public final CardView eventDetailsLayout;
    public final ImageView infoButton;
    public final ImageView qrImage;
    public final TextView primaryField;
    public final TextView eventTitle;
    public final TextView headerTitle;
    public final TextView location;
    public final TextView locationTitle;

    /**
     * Nothing in this class assigns it; setViewModel is abstract, so keeping this field in step
     * with the bound model is left to the subclass.
     */
    protected com.zensanor.app.fastpass.FastPassViewModel mViewModel;

    public abstract void setViewModel(com.zensanor.app.fastpass.FastPassViewModel viewModel);

    protected com.zensanor.app.fastpass.FastPassFragment eventHandler;

    public void setEventHandler(com.zensanor.app.fastpass.FastPassFragment eventHandler) {
        this.eventHandler = eventHandler;
    }
}
