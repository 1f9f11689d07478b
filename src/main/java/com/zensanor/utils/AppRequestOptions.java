package com.zensanor.utils;

public final class AppRequestOptions extends com.bumptech.glide.f.e_2 implements Cloneable {
	/**
	 * Routes the base merge through applyOptions so callers get this subclass back.
	 */
	@Override public final com.bumptech.glide.f.e_2 a(com.bumptech.glide.f.e_2 options) {
		return this.applyOptions(options);
	}

	public final AppRequestOptions applyOptions(com.bumptech.glide.f.e_2 options) {
		return (AppRequestOptions) super.a(options);
	}

	/**
	 * Clones via the superclass so the copy keeps this subclass type.
	 */
	@Override public final Object clone() {
		return (AppRequestOptions) super.e();
	}
}
