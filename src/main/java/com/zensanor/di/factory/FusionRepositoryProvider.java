package com.zensanor.di.factory;

import com.zensanor.app.ui.speakers.profile.SpeakerProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the module's newsItemView as the speaker profile view; the field is read on each call,
 * not copied here.
 */
public final class FusionRepositoryProvider implements Factory<SpeakerProfileContract.View> {
    private final AppModule2 module;

    public FusionRepositoryProvider(AppModule2 module) {
        this.module = module;
    }

    @Override
    public final SpeakerProfileContract.View get() {
        // Throws NullPointerException if newsItemView has not been set on the module yet.
        return Preconditions.checkNotNull(module.newsItemView, "Cannot return null from a non-@Nullable @Provides method");
    }
}
