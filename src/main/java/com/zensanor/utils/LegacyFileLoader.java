package com.zensanor.utils;

import android.graphics.BitmapFactory;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

/**
 * Reads only the bounds of an image file, so its size is known without decoding the pixels.
 */
public class LegacyFileLoader implements ResourceDecoder<File, BitmapFactory.Options> {
	@Override public boolean handles(File source, Options options) {
		return true;
	}

	@Override public Resource<BitmapFactory.Options> decode(File source, int width, int height, Options options) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
		return new SimpleResource<>(bounds);
	}
}
