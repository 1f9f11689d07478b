/*
 * First stage of the map load. Glide decodes only the image's original dimensions as an ImageSize,
 * and this target then starts the real bitmap load into the map view with a MapLoadListener that
 * carries those dimensions. It holds the fragment, URL, request options and pins, and the
 * listeners reach them through it.
 */
package com.zensanor.app.floorplan;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zensanor.utils.ImageSize;

import java.util.ArrayList;

final class MapLoadTarget extends SimpleTarget {
    final MapDetailFragment fragment;
    final String imageUrl;
    final RequestOptions requestOptions;
    final ArrayList pins;

    MapLoadTarget(MapDetailFragment fragment, String imageUrl, RequestOptions requestOptions, ArrayList pins) {
        this.fragment = fragment;
        this.imageUrl = imageUrl;
        this.requestOptions = requestOptions;
        this.pins = pins;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        ImageSize res = (ImageSize)resource;
        StringBuilder sb = new StringBuilder();
        sb.append("Orig Map Size: ").append(res.width).append(" x ").append(res.height);
        // The bitmap load starts only once the original size is known, because pin scaling needs
        // that size.
        com.bumptech.glide.Glide.with(this.fragment.context).asBitmap().load(this.imageUrl).apply(this.requestOptions).addListener(new MapLoadListener(this, res)).into(this.fragment.binding.mapView);
    }
}
