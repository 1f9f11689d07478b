package com.zensanor.app.floorplan;

import androidx.fragment.app.i;

import com.zensanor.app.webview3.WebViewFragment;
import com.rodanandfields.convention2017.R;

/**
 * Closes the "AGENDA_DETAIL" web view when the page requests the MTPContentTypeFloorPlans
 * redirect. Other URLs are ignored.
 */
final class AgendaSponsorListener implements WebViewFragment.LinkListener {
    final MapDetailFragment fragment;

    AgendaSponsorListener(MapDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onUrlRequested(String url) {
        if (url.contains("MTPContentTypeFloorPlans")) {
            if (!this.fragment.isAdded()) {
                return;
            }

            i fm = this.fragment.getChildFragmentManager();
            if (!fm.d()) {
                WebViewFragment f = (WebViewFragment)fm.a("AGENDA_DETAIL");
                if (f != null) {
                    try {
                        fm.a().a(android.R.animator.fade_in, R.animator.slide_out).b(f).c();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }
}
