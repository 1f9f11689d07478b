/*
 * Holds a static registry of Glide request customizers keyed by any object, plus a default taken
 * from it; package code reads them back to adjust a request for an ImageView.
 */
package com.zensanor.utils.binding.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

import java.util.HashMap;
import java.util.Map;

public class GlideBindingConfig {

    private static Map<Object, Provider> providers = new HashMap<>();

    private static Provider defaultProvider = null;

    static Provider getProvider(final Object key) {
        return providers.get(key);
    }

    static Provider getDefaultProvider() {
        return defaultProvider;
    }

    public static void registerProvider(final Object key, final Provider provider) {
        providers.put(key, provider);
    }

    public static void setDefault(final Object key) {
        // Looks the key up at call time, so register first; an unknown key makes the default null.
        defaultProvider = providers.get(key);
    }

    public interface Provider {

        RequestBuilder<Drawable> provide(final ImageView imageView, final RequestBuilder<Drawable> builder);

    }

}
