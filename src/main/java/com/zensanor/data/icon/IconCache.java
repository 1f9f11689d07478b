/*
 * Builds icon drawables by name and keeps each one in a concurrent map keyed by all of its
 * parameters, so a repeat request returns the same drawable instance. The two shorter getters
 * forward to getFullIcon with sentinel values: -998 means no resizing, -999 means no tint, and
 * style -1 means the default style 1.
 */
package com.zensanor.data.icon;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import iconify.IconDrawable;

import java.util.concurrent.ConcurrentHashMap;

public final class IconCache implements IconProvider {
    private final ConcurrentHashMap<String, IconDrawable> iconCache = new ConcurrentHashMap<>();
    private final Context context;

    public IconCache(Context context) {
        this.context = context;
    }

    @Override
    public IconDrawable getColoredIcon(String name, int accentColor) {
        return getFullIcon(name, -998, accentColor, -1);
    }

    @Override
    public IconDrawable getSizedColoredIcon(String name, int size, int accentColor) {
        return getFullIcon(name, size, accentColor, -1);
    }

    @Override
    public IconDrawable getFullIcon(String name, int size, int accentColor, int style) {
        // The key is plain concatenation, e.g. name "star", size 24, color -1 and style -1 give
        // "star24-1-1".
        String key = name + size + accentColor + style;
        if (iconCache.containsKey(key) && iconCache.get(key) != null) {
            new StringBuilder("Received Icon: ").append(key).append(" from iconCache");
            return iconCache.get(key);
        }

        IconDrawable icon = new IconDrawable(context, name, style == -1 ? 1 : style);

        if (size != -998) {
            icon = icon.withSize(context, size);
        }

        // SRC_ATOP paints the accent color over the icon's pixels while keeping the icon's own
        // alpha.
        if (accentColor != -999) {
            icon.setColorFilter(new PorterDuffColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP));
        }

        iconCache.put(key, icon);
        new StringBuilder("Added Icon: ").append(key).append(" to iconCache");

        return icon;
    }
}
