package com.zensanor.utils;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.bumptech.glide.Registry;

import java.io.File;

/**
 * Registers the custom file loader and the options-to-size transcoder with Glide at startup.
 */
public class GlideMod extends com.bumptech.glide.d.a_2 {

	@Override public final void a(Context context, com.bumptech.glide.e_2 glide, Registry registry) {
		super.a(context, glide, registry);
		LegacyFileLoader loader = new LegacyFileLoader();
		// Prepended so this loader is tried before the existing File decoders.
		registry.b.b("legacy_prepend_all", loader, File.class, BitmapFactory.Options.class);
		registry.a(BitmapFactory.Options.class, ImageSize.class, new ImageSizeFactory());
	}
}
