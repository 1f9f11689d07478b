/*
 * Shows a full-screen web view whose content is chosen by the fragment's tag. "help", "terms" and
 * "privacy" load fixed web pages; "fastpass" loads htmlContent when it is set; any other tag
 * leaves the view blank. mailto links are intercepted to open an email composer instead of
 * navigating, and a close button dismisses the dialog.
 */
package com.zensanor.app.dialog;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.crashlytics.android.Crashlytics;
import com.rodanandfields.convention2017.R;

public final class TermsDialog extends DialogFragment
{
    /**
     * The caller sets this before showing the dialog. It is read only for the "fastpass" tag, and
     * when it is null that tag loads nothing.
     */
    public String htmlContent;

    @Override
    public void onStart()
    {
        super.onStart();

        // -1 is MATCH_PARENT for both sizes, so the dialog fills the screen; the dialog and its
        // window exist by the time onStart runs.
        getDialog().getWindow()
                .setLayout(-1, -1);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {
        View view = layoutInflater.inflate(R.layout.conditions_dialog, viewGroup);
        view.findViewById(R.id.btn_close_terms).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dismiss();
            }
        });

        WebView webview = (WebView) view.findViewById(R.id.webView_terms);

        webview.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // mailto links open an e-mail app instead of loading in the web view
                if(url.startsWith("mailto:"))
                {
                    try
                    {
                        // The recipient, subject and body all come from fixed values here rather
                        // than from the clicked URL.
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/html");
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"email address"});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                        intent.putExtra(Intent.EXTRA_TEXT, "Enter your Question, Enquiry or Feedback below:\n\n");
                        startActivity(intent);
                    }
                    catch(ActivityNotFoundException e)
                    {
                        // cannot send email for some reason
                        Crashlytics.logException(e);
                        Toast.makeText(getActivity(), "No email apps available", Toast.LENGTH_SHORT)
                                .show();
                    }
                    // Returning true marks the URL as handled, so the web view never navigates to
                    // the mailto link, even when no email app was found.
                    return true;
                }
                else
                {
                    // The default handling lets the web view load every other URL itself.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });

        webview.getSettings()
                .setJavaScriptEnabled(true);
        // The tag is the one given when the dialog was shown, and each comparison ignores case,
        // e.g. "Terms" matches "terms".
        if(getTag().equalsIgnoreCase("help"))
        {
            webview.loadUrl("https://deploy.sampleco.example/multi-tenant/");
        }
        else if(getTag().equalsIgnoreCase("terms"))
        {
            webview.loadUrl("https://www.sampleco.example/sampleco-terms-of-usage");
        }
        else if(getTag().equalsIgnoreCase("privacy"))
        {
            webview.loadUrl("https://www.sampleco.example/event-app-privacy-policy");
        }
        else if(getTag()
                .equalsIgnoreCase("fastpass") && htmlContent != null)
        {
            webview.loadDataWithBaseURL(null, htmlContent, "text/html; charset=utf-8", "UTF-8", null);
        }


        return view;
    }


}
