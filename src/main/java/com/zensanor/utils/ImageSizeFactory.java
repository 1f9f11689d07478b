package com.zensanor.utils;

import android.graphics.BitmapFactory;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Turns decoded image bounds into an ImageSize.
 */
public class ImageSizeFactory implements ResourceTranscoder<BitmapFactory.Options, ImageSize> {
	@Override public Resource<ImageSize> transcode(Resource<BitmapFactory.Options> toTranscode, Options options) {
		BitmapFactory.Options bounds = toTranscode.get();
		return new SimpleResource<>(new ImageSize(bounds.outWidth, bounds.outHeight));
	}
}
