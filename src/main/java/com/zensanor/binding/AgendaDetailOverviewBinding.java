/*
 * A data-binding base that holds direct references to the views of the session overview layout.
 * These are five labelled card sections, recycler lists for details, notes, ratings and speakers,
 * and web views for the description and details, all inside a scroll view. Subclasses pass the
 * views into the constructor, and the fragment given to setHandler is kept in a field that
 * subclasses can read.
 */
package com.zensanor.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base for the session overview: description, details, speakers, ratings and notes, each a card with a title and content.
 */
public abstract class AgendaDetailOverviewBinding extends ViewDataBinding {

    /**
     * The views must be passed in exactly this parameter order. Many share a type, so a swapped
     * argument still compiles and ends up in the wrong field.
     */
    protected AgendaDetailOverviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        CardView descriptionDivider,
        CardView detailsDivider,
        CardView notesDivider,
        FrameLayout overviewLayout,
        CardView ratingsDivider,
        RecyclerView detailsRecycler,
        RecyclerView notesRecycler,
        RecyclerView ratingsRecycler,
        RecyclerView speakersRecycler,
        ScrollView scrollView,
        CardView speakersDivider,
        TextView descriptionLabel,
        TextView detailsLabel,
        TextView notesLabel,
        TextView ratingsLabel,
        TextView speakersLabel,
        WebView descriptionWebView,
        WebView detailsWebView
    ) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.descriptionDivider = descriptionDivider;
        this.detailsDivider = detailsDivider;
        this.notesDivider = notesDivider;
        this.overviewLayout = overviewLayout;
        this.ratingsDivider = ratingsDivider;
        this.detailsRecycler = detailsRecycler;
        this.notesRecycler = notesRecycler;
        this.ratingsRecycler = ratingsRecycler;
        this.speakersRecycler = speakersRecycler;
        this.scrollView = scrollView;
        this.speakersDivider = speakersDivider;
        this.descriptionLabel = descriptionLabel;
        this.detailsLabel = detailsLabel;
        this.notesLabel = notesLabel;
        this.ratingsLabel = ratingsLabel;
        this.speakersLabel = speakersLabel;
        this.descriptionWebView = descriptionWebView;
        this.detailsWebView = detailsWebView;
    }

    /**
     * These are fixed at construction, so callers reach the views without findViewById.
     */
    public final CardView descriptionDivider;
    public final CardView detailsDivider;
    public final CardView notesDivider;
    public final FrameLayout overviewLayout;
    public final CardView ratingsDivider;
    public final RecyclerView detailsRecycler;
    public final RecyclerView notesRecycler;
    public final RecyclerView ratingsRecycler;
    public final RecyclerView speakersRecycler;
    public final ScrollView scrollView;
    public final CardView speakersDivider;
    public final TextView descriptionLabel;
    public final TextView detailsLabel;
    public final TextView notesLabel;
    public final TextView ratingsLabel;
    public final TextView speakersLabel;
    public final WebView descriptionWebView;
    public final WebView detailsWebView;

    /**
     * This is null until setHandler is called.
     */
    protected com.zensanor.app.agenda.detail2.AgendaOverviewFragment handler;

    /**
     * Only stores the handler. Nothing in this class rebinds the views when it changes.
     */
    public void setHandler(com.zensanor.app.agenda.detail2.AgendaOverviewFragment handler) {
        this.handler = handler;
    }
}
