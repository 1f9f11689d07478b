/*
 * Shows sponsor web content in a WebView and decides, for each navigation, whether a link stays
 * inside it, goes to the auth page or is handed to the parent fragment. newInstance packs the load
 * URL, a height and the auth URL into the arguments. onCreate reads them and binds the parent as
 * listener, and onCreateView sets up the WebView client, enables JavaScript and loads the start
 * URL. A progress bar is shown from page start until page finish.
 */
package com.zensanor.app.webview2;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zensanor.binding.WebContentBindingBase;
import com.rodanandfields.convention2017.R;

public final class SponsorWebViewFragment extends Fragment {
    public static SponsorWebViewFragment newInstance(String loadUrl, int height, String authUrl) {
        SponsorWebViewFragment fragment = new SponsorWebViewFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_LOAD_URL, loadUrl);
        args.putInt(EXTRA_HEIGHT, height);
        args.putString(EXTRA_AUTH_URL, authUrl);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String EXTRA_LOAD_URL = "EXTRA_LOAD_URL";
    private static final String EXTRA_AUTH_URL = "EXTRA_AUTH_URL";
    private static final String EXTRA_HEIGHT = "EXTRA_HEIGHT";

    private String loadUrl;
    private int height;
    private SponsorListener listener;
    private WebContentBindingBase binding;
    private String authUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Missing arguments or keys leave the fields at null or zero.
        if (args != null) {
            if (args.containsKey(EXTRA_LOAD_URL)) {
                loadUrl = args.getString(EXTRA_LOAD_URL);
            }
            if (args.containsKey(EXTRA_AUTH_URL)) {
                authUrl = args.getString(EXTRA_AUTH_URL);
            }

            if (args.containsKey(EXTRA_HEIGHT)) {
                this.height = args.getInt(EXTRA_HEIGHT);
            }
        }

        try {
            // The parent fragment must implement SponsorListener; any other parent type fails here
            // with a ClassCastException.
            this.listener = (SponsorListener) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling Fragment must implement IContentWebview");
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.content_webview, container);
        final View view = binding.getRoot();


        binding.contentWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                binding.progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                binding.progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {


                // Same login redirect rule as the other web fragment: zensanor login pages go
                // to authUrl unless they are newautologin.
                if (url.contains("zensanor") && (url.contains("login") || url.contains("login")) && !url.contains("newautologin")) {
                    view.loadUrl(authUrl);
                    return true;
                } else if (url.contains("sponsor-slider")) {
                    return false;
                }
                // Every other URL, including a newautologin URL without sponsor-slider, is passed
                // to the parent and not loaded here; for example, a link to an outside sponsor
                // page goes to openSponsorUrl.
                listener.openSponsorUrl(url);
                return true;
            }
        });


        // JavaScript is enabled and may open windows without a user gesture.
        binding.contentWebView.getSettings().setJavaScriptEnabled(true);
        binding.contentWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.contentWebView.loadUrl(loadUrl);
        return view;
    }

    public interface SponsorListener {
        void openSponsorUrl(String url);
    }
}
