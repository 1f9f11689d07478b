/*
 * Shows a sponsor's HTML bio in a WebView and hands any link tapped inside it to the parent
 * fragment through SponsorAboutListener. newInstance stores the sponsor and theme config as
 * arguments, and onCreate restores them and binds the listener from the parent fragment.
 * onCreateView applies the theme color, then either loads the bio or hides the whole bio section.
 */
package com.zensanor.app.sponsor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zensanor.binding.WebDescriptionBase;
import com.zensanor.data.models.retrofitted.config.nodes.sponsors.nodes.SponsorDetailConfig;
import com.zensanor.data.models.retrofitted.objects.Sponsor;
import com.rodanandfields.convention2017.R;

public class SponsorAboutFragment extends Fragment {

    private SponsorDetailConfig config;
    private Context context;
    private WebDescriptionBase binding;

    private Sponsor sponsor;

    public com.zensanor.app.sponsor.profile.SponsorProfileContract.Presenter parentListener;

    SponsorAboutListener aboutListener;
    public interface SponsorAboutListener {
        void onUrlClicked(String url);
    }

    /**
     * Both objects are stored as Serializable arguments so they come back when the fragment is
     * recreated.
     */
    public static SponsorAboutFragment newInstance(SponsorDetailConfig config, Sponsor sponsor) {
        SponsorAboutFragment fragment = new SponsorAboutFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_SPONSOR", sponsor);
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

            if (args.containsKey("EXTRA_THEME")) {
                this.config = (SponsorDetailConfig) args.getSerializable("EXTRA_THEME");
            }

            if (args.containsKey("EXTRA_SPONSOR")) {
                this.sponsor = (Sponsor) args.getSerializable("EXTRA_SPONSOR");
            }
        }

        try {
            // The parent fragment must implement the listener; a parent of another type is
            // rethrown here with a clearer message.
            aboutListener = (SponsorAboutListener) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling Fragment must implement SponsorAboutListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.sponsor_detail_about_fragment, container);
        View view = binding.getRoot();
        binding.a(this);

        // The config argument is required at this point, because it is dereferenced without a null
        // check; the underline takes the menu's selected background color.
        binding.underlineView.setBackgroundColor(config.getMenuColors().getSelectedBackground());

        // An empty bio hides both the WebView and its heading, so no blank block is left on
        // screen.
        if (!sponsor.getBio().isEmpty()) {
            binding.descWebView.setVisibility(View.VISIBLE);
            binding.descTitleText.setVisibility(View.VISIBLE);

            // Links inside the bio are handed to the parent instead of opening in the WebView
            binding.descWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true tells the WebView the load was handled, so the view never
                    // navigates away from the bio.
                    aboutListener.onUrlClicked(url);
                    return true;
                }
            });
            // With null base and history URLs the HTML loads as standalone content. The charset is
            // given in both the MIME type and the encoding argument so that non-ASCII text in the
            // bio renders correctly.
            binding.descWebView.loadDataWithBaseURL(null, sponsor.getBio(),
                    "text/html; charset=utf-8", "UTF-8", null);

        } else {
            binding.descTitleText.setVisibility(View.GONE);
            binding.descWebView.setVisibility(View.GONE);
        }

        return view;
    }
}
