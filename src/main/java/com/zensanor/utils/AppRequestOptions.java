/*
 * Glide request options whose merge and clone return this subclass, so chained option calls keep
 * the type.
 */
package com.zensanor.utils;

public final class AppRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
	/**
	 * Routes the generic apply through applyOptions, so both entry points share one merge.
	 */
	@Override public final com.bumptech.glide.request.RequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
		return this.applyOptions(options);
	}

	public final AppRequestOptions applyOptions(com.bumptech.glide.request.BaseRequestOptions<?> options) {
		// The cast relies on the superclass merge returning an instance of this class.
		return (AppRequestOptions) super.apply(options);
	}

	@Override public final AppRequestOptions clone() {
		return (AppRequestOptions) super.clone();
	}
}
