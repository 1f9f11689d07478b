package com.zensanor.utils.binding.glide;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zensanor.utils.binding.glide.callbacks.ErrorCallback;
import com.zensanor.utils.binding.glide.callbacks.SuccessCallback;

/**
 * Binding adapters that load an image uri into an ImageView through the GlideConfig provider.
 */
public final class GlideBindingAdapter {

    public static Uri convertUrlToUri(final String url) {
        return url == null ? null : Uri.parse(url);
    }

    /**
     * Old values first, then new ones; nothing is reloaded when uri and config are unchanged.
     */
    public static void setGlideImageUriSimpleCallbacks(final ImageView view, final Uri oldUri, final GlideConfig oldConfig,
                                                       final ErrorCallback oldError, final SuccessCallback oldSuccess,
                                                       final Uri uri, final GlideConfig config,
                                                       final ErrorCallback error, final SuccessCallback success) {
        if (uri == null ? oldUri == null : uri.equals(oldUri)) {
            if (config == oldConfig && error == oldError && success == oldSuccess) {
                return;
            }
        }
        RequestBuilder<Drawable> builder = Glide.with(view.getContext()).load(uri);
        final GlideBindingConfig.Provider provider = config != null ? config.provider : GlideBindingConfig.getDefaultProvider();
        if (provider != null) {
            builder = provider.provide(view, builder);
        }
        if (error != null || success != null) {
            builder = builder.addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
                    if (error != null) {
                        error.onError(new ErrorCallback.Data(e));
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
                    if (success != null) {
                        success.onSuccess(new SuccessCallback.Data(resource));
                    }
                    return false;
                }
            });
        }
        builder.into(view);
    }
}
