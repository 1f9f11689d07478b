/*
 * Shows a single web page inside a fragment nested in a parent that implements WebViewCallbacks.
 * The URL comes from the arguments and is loaded with JavaScript enabled once the view exists. A
 * progress indicator is hidden when a page finishes. Links whose URL contains attendee-list are
 * not followed; the parent is notified instead.
 */
package com.zensanor.app.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.zensanor.base.BaseFragment;
import com.zensanor.binding.WebViewBaseBinding;
import com.rodanandfields.convention2017.R;

/**
 * This class hosts webview content. It can be configured with an auth url or a load URL
 *
 */

public final class WebViewFragment extends BaseFragment {

    // extras
    private final static String EXTRA_AUTH_URL = "EXTRA_AUTH_URL";
    private final static String LOAD_URL = "LOAD_URL";

    private WebViewCallbacks callbacks;

    // fields
    private Context context;
    private String authUrl;
    private String loadUrl;

    // widgets
    private WebViewBaseBinding binding;
    private boolean reloadOnResume = false;

    /**
     * Puts only the auth URL in the arguments, so fragments made here load that URL.
     */
    public static WebViewFragment newInstance(String authUrl) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_AUTH_URL, authUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Only one key is read: when the auth key is present, any load URL is ignored.
            if (bundle.containsKey(EXTRA_AUTH_URL)){
                authUrl = bundle.getString(EXTRA_AUTH_URL);
            } else if (bundle.containsKey(LOAD_URL)){
                loadUrl = bundle.getString(LOAD_URL);
            }
        }
        try {
            // The parent fragment must implement WebViewCallbacks; any other type makes the cast
            // fail, and the failure is rethrown with a clearer message.
            callbacks = (WebViewCallbacks) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling Fragment must implement WebViewCallbacks");
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //instantiate view and root view
        binding = DataBindingUtil.inflate(inflater, R.layout.webview, container);
        View rootView = binding.getRoot();

        binding.webviewMain.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progress.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL containing attendee-list is consumed: returning true stops the WebView
                // from navigating, and the parent handles it. Other URLs get the default handling,
                // which loads them in this WebView.
                if (url.contains("attendee-list")){
                    callbacks.onAttendeeListOpened();
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // JavaScript is enabled before the first load so the initial page can run scripts.
        binding.webviewMain.getSettings().setJavaScriptEnabled(true);
        // A load URL wins over an auth URL, though onCreate only ever sets one of them.
        if(loadUrl != null){
            binding.webviewMain.loadUrl(loadUrl);
        } else if (authUrl != null) {
            binding.webviewMain.loadUrl(authUrl);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the load choice from onCreateView; binding exists here because onCreateView runs
        // before onResume.
        if (reloadOnResume){
            if (loadUrl != null){
                binding.webviewMain.loadUrl(loadUrl);
            } else if (authUrl != null){
                binding.webviewMain.loadUrl(authUrl);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStateChanged(boolean enabled) {
    }

    public interface WebViewCallbacks {
        void onAttendeeListOpened();
    }
}
