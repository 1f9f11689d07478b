/*
 * Glide app module that adds two pipeline components on top of the defaults.
 */
package com.zensanor.utils;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.bumptech.glide.Registry;

import java.io.File;

public class GlideMod extends com.bumptech.glide.module.AppGlideModule {

	@Override public final void registerComponents(Context context, com.bumptech.glide.Glide glide, Registry registry) {
		super.registerComponents(context, glide, registry);
		LegacyFileLoader loader = new LegacyFileLoader();
		// Prepending puts this decoder ahead of the built-in ones for File data, so files are
		// decoded into BitmapFactory.Options first.
		registry.prepend(File.class, BitmapFactory.Options.class, loader);
		// The transcoder then turns those options into an ImageSize.
		registry.register(BitmapFactory.Options.class, ImageSize.class, new ImageSizeFactory());
	}
}
