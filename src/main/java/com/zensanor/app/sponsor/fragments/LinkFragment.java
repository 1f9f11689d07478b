/*
 * Shows one or more link buttons for a sponsor and reports each tap to the parent fragment as a
 * URL through LinkListener. newInstance packs a title, a single URL, a list of Link objects and
 * the theme config into the arguments. onCreate unpacks them and casts the parent fragment to the
 * listener, so the fragment has to be nested in a parent that implements it. onCreateView then
 * takes one of two paths: when the list has entries it builds a themed button per link; otherwise
 * it reuses the layout's default action button with the single URL and optional title.
 */
package com.zensanor.app.sponsor.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zensanor.binding.TitleDetailBinding;
import com.zensanor.data.models.retrofitted.config.nodes.sponsors.nodes.SponsorDetailConfig;
import com.zensanor.data.models.retrofitted.objects.Link;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;

public class LinkFragment extends Fragment {

    private Context context;
    private SponsorDetailConfig config;
    private TitleDetailBinding binding;

    public com.zensanor.app.sponsor.profile.SponsorProfileContract.Presenter parentListener;

    private LinkListener linkListener;
    public interface LinkListener {
        void openUrl(String url);
    }

    private String title;
    private String url;
    /**
     * Starts empty so that, when no EXTRA_URLS argument is supplied, onCreateView takes the
     * single-button path instead of iterating a null list.
     */
    private ArrayList<Link> links = new ArrayList<>();

    /**
     * Arguments go into a Bundle rather than straight into fields, so Android restores them when
     * it recreates the fragment; the link list and config travel as Serializable values.
     */
    public static LinkFragment newInstance(SponsorDetailConfig config, String url, String title, ArrayList<Link> links) {
        LinkFragment fragment = new LinkFragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_TITLE", title);
        args.putString("EXTRA_URL", url);
        args.putSerializable("EXTRA_URLS", links);
        args.putSerializable("EXTRA_THEME", config);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("EXTRA_TITLE")) {
                this.title = args.getString("EXTRA_TITLE");
            }
            if (args.containsKey("EXTRA_URLS")) {
                this.links = (ArrayList<Link>) args.getSerializable("EXTRA_URLS");
            }
            if (args.containsKey("EXTRA_URL")) {
                this.url = args.getString("EXTRA_URL");
            }
            if (args.containsKey("EXTRA_THEME")) {
                this.config = (SponsorDetailConfig) args.getSerializable("EXTRA_THEME");
            }
        }

        try {
            // getParentFragment returns null when the fragment sits directly in an activity, and
            // casting null succeeds, so the listener is then null and no exception is thrown.
            linkListener = (LinkListener) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling Fragment must implement ILinkListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.detail_link_fragment, container);
        View view = binding.getRoot();
        binding.a(this);

        if (!this.links.isEmpty()) {
            // One button per non-empty link; the single default button is hidden
            for (Link urlLink : this.links) {
                if (!urlLink.getUrl().isEmpty()) {
                    Button button = new Button(binding.titleText.getContext());

                    Drawable drawable = ContextCompat.getDrawable(binding.actionButton.getContext(), R.drawable.rounded_button);
                    // Theming needs both the drawable and the config; if either is missing, the
                    // button falls back to the plain rounded background tinted like the default
                    // button. Font color and size are applied only when the config carries fonts.
                    if (drawable != null && this.config != null) {
                        drawable.setTint(this.config.getLinkButtonBackgroundColor());
                        button.setBackground(drawable);
                        if (this.config.getFonts() != null) {
                            button.setTextColor(this.config.getFonts().getLinkButtonText().getFontColor());
                            button.setTextSize(this.config.getFonts().getLinkButtonText().getSize());
                        }
                    } else {
                        button.setBackgroundResource(R.drawable.rounded_button);
                        button.setBackgroundTintList(binding.actionButton.getBackgroundTintList());
                    }

                    // Each generated button gets a fresh id so the dynamically added views in the
                    // container do not share one.
                    button.setId(View.generateViewId());
                    // An empty label falls back to a fixed caption: a link labelled "" shows
                    // EXTERNAL WEBSITE, and one labelled Shop shows Shop.
                    button.setText(urlLink.getUrlLabel().isEmpty() ? "EXTERNAL WEBSITE" : urlLink.getUrlLabel());
                    // The lambda captures this iteration's Link, so each button opens its own URL
                    // rather than the last one in the list.
                    button.setOnClickListener(view1 -> onLinkButtonClicked(urlLink, view1));
                    // Reuses the default button's layout params so the generated buttons get the
                    // same size and margins inside the LinearLayout container.
                    button.setLayoutParams((LinearLayout.LayoutParams) binding.actionButton.getLayoutParams());

                    binding.buttonContainer.addView(button);
                    // Runs only after a button has been created, so if every link has an empty URL
                    // the default button stays visible.
                    binding.actionButton.setVisibility(View.GONE);
                }
            }
        } else {
            // Keeps the layout's own caption when no title was passed or the title is empty.
            if (title != null && !title.isEmpty()) {
                binding.actionButton.setText(title);
            }

            binding.actionButton.setOnClickListener(this::onUrlClicked);
        }

        return view;
    }

    private void onLinkButtonClicked(Link link, View view) {
        this.linkListener.openUrl(link.getUrl());
    }

    /**
     * Sends the single URL read from the arguments, which is null if EXTRA_URL was never supplied.
     */
    private void onUrlClicked(View view) {
        this.linkListener.openUrl(this.url);
    }
}
