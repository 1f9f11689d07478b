package com.zensanor.app.dashboard;

import android.content.res.Resources;

import androidx.databinding.j;
import androidx.lifecycle.r;
import androidx.lifecycle.x;

import com.zensanor.utils.binding.glide.GlideConfig;

public class HomeViewModel extends x {

    public final j<GlideConfig> featuredImage;

    private Resources resources;

    public r<String> messages;

    public HomeViewModel(Resources resources) {
        this.messages = new r<>();
        this.featuredImage = new j<>(GlideConfig.FEAT_IMAGE);
        this.resources = resources;
    }

    public final void postMessage(String message) {
        this.messages.a(message);
    }

}
