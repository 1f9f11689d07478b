package com.zensanor.listeners;

import android.view.View;

/**
 * Click listener that reports a fixed index instead of the clicked View, so one callback can serve
 * many rows.
 */
public final class IndexClickListener implements View.OnClickListener {
    final ItemClickCallback callback;
    final int index;

    /**
     * Construct a new View.OnClickListener that calls back the result to the given callback with the given int value.
     *
     * @param callback The callback to call back to.
     * @param index The index value to send back in the callback with the click.
     */
    public IndexClickListener(ItemClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // The callback is not null-checked; a null callback throws here on click.
        callback.onItemClick(index);
    }

    /**
     * Callback that receives the index value of a click.
     */
    public interface ItemClickCallback {
        /**
         * Receives the index that was bound when the listener was built.
         */
        public void onItemClick(int index);
    }
}
