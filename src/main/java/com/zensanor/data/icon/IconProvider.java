/*
 * Contract for getting tinted icon drawables by name, with optional size and style; getIcon is an
 * alias that forwards to getColoredIcon.
 */
package com.zensanor.data.icon;

import iconify.IconDrawable;

public interface IconProvider {
    IconDrawable getColoredIcon(String name, int accentColor);
    IconDrawable getSizedColoredIcon(String name, int size, int accentColor);
    IconDrawable getFullIcon(String name, int size, int accentColor, int style);

    default IconDrawable getIcon(String name, int accentColor) {
        return getColoredIcon(name, accentColor);
    }
}
