// Stand-in for uCrop's UCropFragmentCallback (uCrop is not served): the host of a UCropFragment.
package com.yalantis.ucrop;

public interface UCropFragmentCallback {
    void loadingProgress(boolean showLoader);

    void onCropFinish(UCropFragment.UCropResult result);
}
