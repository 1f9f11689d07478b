/*
 * Glide request manager that hands out AppRequestBuilder instances and stores its options only as
 * AppRequestOptions.
 */
package com.zensanor.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestManager extends RequestManager {
	public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
		super(glide, lifecycle, treeNode, context);
	}

	/**
	 * Plain options are copied onto a fresh AppRequestOptions, so the stored options are always of
	 * that type.
	 */
	@Override protected final void setRequestOptions(RequestOptions options) {
		if (options instanceof AppRequestOptions) {
			super.setRequestOptions(options);
		} else {
			super.setRequestOptions((new AppRequestOptions()).applyOptions(options));
		}
	}

	/**
	 * Every resource class requested gets an AppRequestBuilder sharing this manager's Glide
	 * instance and context.
	 */
	@Override public final RequestBuilder as(Class resourceClass) {
		return new AppRequestBuilder(this.glide, this, resourceClass, this.context);
	}
}
