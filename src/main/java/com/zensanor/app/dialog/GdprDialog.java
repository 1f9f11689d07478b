/*
 * Shows consent content as HTML in a web view with accept and decline buttons, and reports the
 * user's choice to a Callback. newInstance sets the content and callback directly on fields.
 * onCreateView loads the content and wires both buttons, onStart sizes the window to 80% by 60% of
 * the display, and onCreate makes the dialog non-cancelable. Each button calls the callback if one
 * is set and then dismisses the dialog.
 */
package com.zensanor.app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.rodanandfields.convention2017.R;

public final class GdprDialog extends DialogFragment
{
    private String content;
    private Callback callback;
    WebView webView;

    public static GdprDialog newInstance(Callback callback, String content)
    {
        GdprDialog gdprDialog = new GdprDialog();
        gdprDialog.content = content;
        gdprDialog.callback = callback;
        return gdprDialog;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {
        View inflate = layoutInflater.inflate(R.layout.gdpr_fragment, viewGroup, false);
        webView = (WebView) inflate.findViewById(R.id.wvGDPR);
        webView.getSettings().setJavaScriptEnabled(true);
        // A null base URL loads the HTML string as given; because JavaScript is enabled on the
        // line above, scripts in the content run.
        webView.loadDataWithBaseURL(null, content, "text/html; charset=utf-8", "UTF-8", null);


        inflate.findViewById(R.id.btnDecline).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if(callback != null)
                {
                    callback.decline();
                }
                dismiss();
            }
        });

        inflate.findViewById(R.id.btnAccept).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if(callback != null)
                {
                    callback.accept();
                }
                dismiss();
            }
        });


        // requestFeature(1) is Window.FEATURE_NO_TITLE. It has to run before the dialog's content
        // is set, which is why it is called here rather than in onStart.
        Window window = getDialog().getWindow();
        if(window != null)
        {
            window.requestFeature(1);
        }
        return inflate;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Dialog dialog = getDialog();
        if(dialog != null)
        {
            Window window = dialog.getWindow();
            if(window != null)
            {
                Display defaultDisplay = window.getWindowManager()
                        .getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getSize(point);
                // Both sizes are fractions of the display; e.g. a 1080 x 1920 display gives a 864
                // x 1152 window.
                window.setLayout((int) (((double) point.x) * 0.8d), (int) (point.y * 0.6d));
                // A transparent ColorDrawable (color 0) replaces the default window background, so
                // only the layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }


    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // the dialog can only be closed through one of its buttons
        setCancelable(false);
        // getDialog can still be null this early, because the dialog is built later; the
        // fragment-level flag set above is applied to the dialog when it is built.
        if(getDialog() != null)
        {
            getDialog().setCancelable(false);
        }
    }


    public interface Callback
    {
        void accept();

        void decline();
    }
}
