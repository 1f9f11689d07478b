/*
 * Offers preset request customizers as enum constants, each holding a provider that takes the
 * target ImageView and a Glide RequestBuilder and returns the builder with a transform and, for
 * two presets, a listener. Those listeners draw the image themselves and hide the view when
 * loading fails.
 */
package com.zensanor.utils.binding.glide;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public enum GlideConfig {

    CENTER_CROP((imageView, builder) -> builder.apply(RequestOptions.centerCropTransform())),

    CENTER_INSIDE((imageView, builder) -> builder.apply(RequestOptions.centerInsideTransform())),

    NO_TRANSFORM((targetView, builder) -> builder.listener(new RequestListener<Drawable>() {
        @Override
        public final boolean onLoadFailed(final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
            // Hiding the view means a failed load leaves no empty space; returning false still
            // lets Glide run its own error handling on the target.
            targetView.setVisibility(View.GONE);
            return false;
        }

        @Override
        public final boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
            targetView.setImageDrawable(resource);
            // True means the drawable was already set here, so Glide does not set it on the target
            // itself.
            return true;
        }
    }).apply(RequestOptions.fitCenterTransform().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))),

    FEAT_IMAGE((targetView, builder) -> builder.listener(new RequestListener<Drawable>() {
               @Override
               public final boolean onLoadFailed(final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
                   targetView.setVisibility(View.GONE);
                   return false;
               }

               @Override
               public final boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
                   targetView.setImageDrawable(resource);
                   targetView.getWidth();
                   // Crop images narrower than the view, otherwise fit them inside
                   if(targetView.getWidth() > resource.getIntrinsicWidth()) {
                       targetView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    } else {
                       targetView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }
                   return true;
               }
           }).apply(RequestOptions.fitCenterTransform().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)));

    public final GlideBindingConfig.Provider provider;

    GlideConfig(GlideBindingConfig.Provider provider) {
        this.provider = provider;
    }

}
