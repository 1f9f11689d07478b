/*
 * Reports a failed Glide load; Data wraps the GlideException in a field readable only within this
 * package.
 */
package com.zensanor.utils.binding.glide.callbacks;

import com.bumptech.glide.load.engine.GlideException;

public interface ErrorCallback {

    void onError(final Data data);

    class Data {

        final GlideException exception;

        public Data(final GlideException exception) {
            this.exception = exception;
        }
    }

}
