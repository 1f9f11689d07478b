package com.zensanor.utils;

import android.content.Context;

import com.bumptech.glide.j;
import com.bumptech.glide.k;

/**
 * Request builder type the custom manager hands out for every resource class.
 */
public final class AppRequestBuilder<TranscodeType> extends j<TranscodeType> implements Cloneable {
	AppRequestBuilder(com.bumptech.glide.e_2 glide, k requestManager, Class<TranscodeType> transcodeClass, Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	/**
	 * The cast keeps the subclass type on clones.
	 */
	@Override public final Object clone() {
		return (AppRequestBuilder) super.a();
	}
}
