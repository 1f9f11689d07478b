/*
 * Reports a finished load; Data wraps the Drawable in a field readable only within this package.
 */
package com.zensanor.utils.binding.glide.callbacks;

import android.graphics.drawable.Drawable;

public interface SuccessCallback {

    void onSuccess(final SuccessCallback.Data data);

    class Data {

        final Drawable drawable;

        public Data(final Drawable drawable) {
            this.drawable = drawable;
        }
    }
}
