/*
 * Glide listener for a map bitmap decoded from a local fallback file. When the bitmap is ready,
 * each pin is rescaled from the original image size to the bitmap's pixel size, and the pins are
 * handed to the map view with fixed zoom limits. MapLoadListener creates it after a remote load
 * fails, and it reaches the fragment's binding through that listener's target. Failures pass
 * through unchanged.
 */
package com.zensanor.app.floorplan;

import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.zensanor.utils.ImageSize;

import java.util.ArrayList;
import java.util.Iterator;

import photoview.MapPin;

final class MapBitmapReadyListener implements com.bumptech.glide.request.RequestListener {

    final MapLoadListener loadListener;
    final ArrayList pins;
    /**
     * Original image dimensions, measured by the size-only load in MapLoadTarget; they are the
     * divisors when pins are scaled.
     */
    final ImageSize size;

    MapBitmapReadyListener(MapLoadListener target, ArrayList pins, ImageSize size) {
        this.loadListener = target;
        this.pins = pins;
        this.size = size;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target glideTarget, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        StringBuilder sb;
        Bitmap bm = (Bitmap) resource;
        sb = new StringBuilder();
        sb.append(bm.getWidth()).append(" x ").append(bm.getHeight());
        Log.w("MapDetailFragment", sb.toString());

        Iterator iterator = this.pins.iterator();

        // Scale pin coordinates from the original image size to the decoded bitmap size
        while (iterator.hasNext()) {
            MapPin pin = (MapPin) iterator.next();
            // For example, a pin at x 1200 on a 2400-wide original with a 1200-wide decoded bitmap
            // ends at x 600; pins are changed in place in the shared list.
            pin.x = pin.x * bm.getWidth() / this.size.width;
            pin.y = pin.y * bm.getHeight() / this.size.height;
        }
        this.loadListener.target.fragment.binding.mapView.setPins(this.pins);
        // The zoom range is fixed at 1x to 4x, with 2x as the medium step, whatever the config
        // says.
        this.loadListener.target.fragment.binding.mapView.setMaximumScale(4f);
        this.loadListener.target.fragment.binding.mapView.setMediumScale(2f);
        this.loadListener.target.fragment.binding.mapView.setMinimumScale(1f);
        this.loadListener.target.fragment.binding.mapView.refreshPins();
        // Returning false lets Glide go on to place the bitmap into the map view target.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target glideTarget, boolean isFirstResource) {
        // Returning false leaves the failure to Glide's default handling.
        return false;
    }

}
