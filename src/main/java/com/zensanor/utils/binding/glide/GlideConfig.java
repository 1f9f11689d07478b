package com.zensanor.utils.binding.glide;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.f.a.h;
import com.bumptech.glide.f.d_2;
import com.bumptech.glide.f.e_2;
import com.bumptech.glide.j;
import com.bumptech.glide.load.a_2;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.i;

public enum GlideConfig {

    CENTER_CROP((imageView, builder) -> builder.a(e_2.c())),

    CENTER_INSIDE((imageView, builder) -> builder.a(e_2.b())),

    NO_TRANSFORM((targetView, builder) -> builder.a(new d_2<Drawable>() {
        @Override
        public final boolean onLoadFailed(final GlideException e, final Object model, final h<Drawable> target, final boolean isFirstResource) {
            targetView.setVisibility(View.GONE);
            return false;
        }

        @Override
        public final boolean onResourceReady(final Drawable resource, final Object model, final h<Drawable> target, final a_2 dataSource, final boolean isFirstResource) {
            targetView.setImageDrawable(resource);
            return true;
        }
    }).a(e_2.a().b(i.e))),

    FEAT_IMAGE((targetView, builder) -> builder.a(new d_2<Drawable>() {
               @Override
               public final boolean onLoadFailed(final GlideException e, final Object model, final h<Drawable> target, final boolean isFirstResource) {
                   targetView.setVisibility(View.GONE);
                   return false;
               }

               @Override
               public final boolean onResourceReady(final Drawable resource, final Object model, final h<Drawable> target, final a_2 dataSource, final boolean isFirstResource) {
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
           }).a(e_2.a().b(i.e)));

    public final GlideBindingConfig.Provider provider;

    GlideConfig(GlideBindingConfig.Provider provider) {
        this.provider = provider;
    }

}
