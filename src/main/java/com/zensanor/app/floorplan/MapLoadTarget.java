package com.zensanor.app.floorplan;

import com.bumptech.glide.f.a.f;
import com.bumptech.glide.f.e_2;
import com.zensanor.utils.ImageSize;

import java.util.ArrayList;

/**
 * First stage of the map load. It receives only the original ImageSize of the URL, then starts the
 * full bitmap load.
 */
final class MapLoadTarget extends f {
    final MapDetailFragment fragment;
    final String imageUrl;
    final e_2 requestOptions;
    final ArrayList pins;

    MapLoadTarget(MapDetailFragment fragment, String imageUrl, e_2 requestOptions, ArrayList pins) {
        this.fragment = fragment;
        this.imageUrl = imageUrl;
        this.requestOptions = requestOptions;
        this.pins = pins;
    }

    @Override
    public final void a(Object resource) {
        ImageSize res = (ImageSize)resource;
        StringBuilder sb = new StringBuilder();
        sb.append("Orig Map Size: ").append(res.width).append(" x ").append(res.height);
        // The ImageSize is passed along so that pin coordinates given in original-image pixels can
        // be scaled to whatever bitmap size Glide decodes.
        com.bumptech.glide.e_2.b(this.fragment.context).d().a(this.imageUrl).a(this.requestOptions).b(new MapLoadListener(this, res)).a(this.fragment.binding.mapView);
    }
}
