/*
 * Shows in-app web content in a WebView and routes each navigation to the auth page, back to the
 * start URL, into the WebView itself or out to the parent fragment. newInstance packs the load,
 * auth and base URLs into the arguments. onCreate reads them and binds the parent as listener, and
 * onCreateView sets up the WebView client, enables JavaScript and loads the start URL. The
 * progress bar is visible from page start to page finish.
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

public final class WebViewFragment extends Fragment {
    public static WebViewFragment newInstance(String loadUrl, String authUrl, String baseUrl) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_LOAD_URL, loadUrl);
        args.putString(EXTRA_AUTH_URL, authUrl);
        args.putString(EXTRA_BASE_URL, baseUrl);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String EXTRA_LOAD_URL = "EXTRA_LOAD_URL";
    private static final String EXTRA_AUTH_URL = "EXTRA_AUTH_URL";
    private static final String EXTRA_BASE_URL = "EXTRA_BASE_URL";

    private String loadUrl;
    private String authUrl;
    private String baseUrl;
    private WebViewListener listener;
    private WebContentBindingBase binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Missing arguments or keys leave the matching URL null.
        if (args != null) {
            if (args.containsKey(EXTRA_LOAD_URL)) {
                loadUrl = args.getString(EXTRA_LOAD_URL);
            }
            if (args.containsKey(EXTRA_AUTH_URL)) {
                authUrl = args.getString(EXTRA_AUTH_URL);
            }
            if (args.containsKey(EXTRA_BASE_URL)) {
                baseUrl = args.getString(EXTRA_BASE_URL);
            }
        }

        try {
            // The parent fragment must implement WebViewListener; any other parent type fails here
            // with a ClassCastException.
            this.listener = (WebViewListener) getParentFragment();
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
                // Login pages on an zensanor host are redirected to authUrl, except
                // newautologin URLs, which load directly.
                if (url.contains("zensanor") && (url.contains("login") || url.contains("login")) && !url.contains("newautologin")) {
                    view.loadUrl(authUrl);
                    return true;
                } else if (url.contains("newautologin")) {
                    return false;
                } else if (url.contains("pulse-feed-webview")) {
                    return false;
                } else if (url.equalsIgnoreCase(baseUrl)) {
                    view.loadUrl(loadUrl);
                    return true;
                }
                // Any other URL is handed to the parent to open and is not loaded here.
                listener.openExternalUrl(url);
                return true;
            }
        });

        // JavaScript is enabled and may open windows without a user gesture.
        binding.contentWebView.getSettings().setJavaScriptEnabled(true);
        binding.contentWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.contentWebView.loadUrl(loadUrl);

        return view;
    }

    public interface WebViewListener {
        void openExternalUrl(String url);
    }
}
