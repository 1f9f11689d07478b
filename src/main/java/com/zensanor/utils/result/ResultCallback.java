/*
 * Single-method callback handed a Result when an operation completes.
 */
package com.zensanor.utils.result;

public interface ResultCallback<T> {

    void onComplete(final Result<T> result);

}
