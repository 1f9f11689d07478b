/*
 * Closes the web-based session page opened from the map when that page asks to go back to the
 * floor plans. Only URLs carrying the MTPContentTypeFloorPlans marker trigger removal, and
 * MapDetailFragment builds that marker into the redirect of the page's URL; every other URL is
 * ignored.
 */
package com.zensanor.app.floorplan;

import androidx.fragment.app.FragmentManager;

import com.zensanor.app.webview3.WebViewFragment;
import com.rodanandfields.convention2017.R;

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

            FragmentManager fm = this.fragment.getChildFragmentManager();
            if (!fm.isStateSaved()) {
                // Looks the page up by the "AGENDA_DETAIL" tag it was added with and removes it
                // with a fade-in/slide-out animation; a missing page is a no-op.
                WebViewFragment f = (WebViewFragment)fm.findFragmentByTag("AGENDA_DETAIL");
                if (f != null) {
                    try {
                        fm.beginTransaction().setCustomAnimations(android.R.animator.fade_in, R.animator.slide_out).remove(f).commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }
}
