/*
 * Declares the two sides of the document screen: a callback told which asset was chosen, and a
 * view that shows a header, a pager or an image.
 */
package com.zensanor.app.document;

import com.zensanor.data.models.retrofitted.config.nodes.GeneralInfoPageConfig;
import com.zensanor.data.models.retrofitted.objects.Asset;

public interface DocumentContract {
    interface DocumentCallback {
        void onAssetChosen(DocumentViewModel viewModel, String path, Asset asset);
    }

    interface DocumentView {

        void showHeader(GeneralInfoPageConfig config);

        void showPager();

        void showImage();
    }
}
