/*
 * Listens to the map bitmap load started by MapLoadTarget. On success it rescales the pins from
 * the original image size to the decoded bitmap size and installs them on the map view. On failure
 * it searches the presenter's tags for a local file with the same name as the image, decodes that
 * file on a background thread, and loads the bitmap into the map view on the main thread;
 * MapBitmapReadyListener then does the same pin setup. The pins are changed in place in the list
 * shared with the target.
 */
package com.zensanor.app.floorplan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.zensanor.utils.ImageSize;

import java.util.ArrayList;
import java.util.Iterator;

import photoview.MapPin;

final class MapLoadListener implements com.bumptech.glide.request.RequestListener {

    /**
     * Gives access to the fragment, image URL, request options and pin list.
     */
    final MapLoadTarget target;
    /**
     * Original image dimensions from the size-only first load, used as divisors in the pin
     * scaling.
     */
    final ImageSize size;

    MapLoadListener(MapLoadTarget target, ImageSize size) {
        this.target = target;
        this.size = size;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target glideTarget, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        StringBuilder sb;
        Bitmap bm = (Bitmap) resource;
        sb = new StringBuilder();
        sb.append(bm.getWidth()).append(" x ").append(bm.getHeight());
        Log.w("MapDetailFragment", sb.toString());

        Iterator iterator = this.target.pins.iterator();

        // Scale pin coordinates from the original image size to the decoded bitmap size
        while(iterator.hasNext()) {
            MapPin pin = (MapPin)iterator.next();
            // For example, with an original width of 3000 and a decoded width of 1500, a pin at x
            // 900 moves to x 450.
            pin.x = pin.x * bm.getWidth() / this.size.width;
            pin.y = pin.y * bm.getHeight() / this.size.height;
        }

        this.target.fragment.binding.mapView.setPins(this.target.pins);
        this.target.fragment.binding.mapView.setMaximumScale(4f);
        this.target.fragment.binding.mapView.setMediumScale(2f);
        this.target.fragment.binding.mapView.setMinimumScale(1f);
        this.target.fragment.binding.mapView.refreshPins();
        // Returning false lets Glide place the bitmap into the map view itself.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target glideTarget, boolean isFirstResource) {
        // Fall back to a local file whose name matches the one in the failed URL
        ArrayList<String> tags = this.target.fragment.presenter.getTags();
        // Java's split drops trailing empty pieces, so "maps/hall/Level1.png" yields "Level1.png",
        // which matches a tag such as "files/LEVEL1.PNG" because case is ignored.
        String[] part = this.target.imageUrl.split("/");
        String name = part[part.length - 1];

        for (final String tag : tags) {
            String[] sp = tag.split("/");
            // A tag with no slash is compared whole.
            if (name.equalsIgnoreCase(sp[sp.length - 1])) {
                try {
                    final RequestOptions requestOptions = this.target.requestOptions;
                    final ArrayList pins = target.pins;
                    final MapLoadListener ml = this;
                    // File decoding runs on AsyncTask's shared background executor rather than
                    // inside this callback.
                    AsyncTask.execute(() ->
                            ml.decodeAndShow(tag, requestOptions, pins, MapLoadListener.this.size));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this.target.fragment.context, "Unable to Load Map", Toast.LENGTH_SHORT).show();
                }
                // Only the first matching tag is used; with no match nothing is loaded, and the
                // failure stands.
                break;
            }
        }
        // Returning false keeps Glide's own failure handling.
        return false;
    }

    private void decodeAndShow(final String tag, final RequestOptions requestOptions, final ArrayList pins, final ImageSize size) {
        // Runs on the background thread; the result is posted to the main looper because the Glide
        // request targets a view.
        final Bitmap bm = BitmapFactory.decodeFile(tag);
        (new Handler(Looper.getMainLooper())).post(() -> {
            MapLoadListener.this.showBitmap(bm, requestOptions, pins, size);
        });
    }

    private void showBitmap(Bitmap bm, RequestOptions requestOptions, ArrayList pins, ImageSize size) {
        // The decoded bitmap goes through Glide with the target's disk cache options into the same
        // map view, and the new listener scales the pins using the original size.
        com.bumptech.glide.Glide.with(this.target.fragment.context)
                .asBitmap().load(bm)
                .apply(requestOptions)
                .addListener(new MapBitmapReadyListener(this, pins, size))
                .into(this.target.fragment.binding.mapView);
    }

}
