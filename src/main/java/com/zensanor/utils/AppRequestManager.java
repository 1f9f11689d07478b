package com.zensanor.utils;

import android.content.Context;

import com.bumptech.glide.c.m;
import com.bumptech.glide.j;
import com.bumptech.glide.k;

public final class AppRequestManager extends k {
	public AppRequestManager(com.bumptech.glide.e_2 glide, com.bumptech.glide.c.h lifecycle, m treeNode, Context context) {
		super(glide, lifecycle, treeNode, context);
	}

	/**
	 * Wraps plain options in AppRequestOptions so every stored option set is the subclass.
	 */
	@Override public final void a(com.bumptech.glide.f.e_2 options) {
		if (options instanceof AppRequestOptions) {
			super.a(options);
		} else {
			super.a((new AppRequestOptions()).applyOptions(options));
		}
	}

	/**
	 * Every request built by this manager uses AppRequestBuilder.
	 */
	@Override public final j a(Class resourceClass) {
		return new AppRequestBuilder(this.a, this, resourceClass, this.b);
	}
}
