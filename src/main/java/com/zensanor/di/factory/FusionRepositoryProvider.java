/*
 * Hands out the speaker view stored in the module's newsItemView field, returning that same object
 * to every caller instead of building one.
 */
package com.zensanor.di.factory;

import com.zensanor.app.speaker.SpeakerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FusionRepositoryProvider implements Factory<SpeakerContract.View2> {
    private final AppModule2 module;

    public FusionRepositoryProvider(AppModule2 module) {
        this.module = module;
    }

    @Override
    public final SpeakerContract.View2 get() {
        return Preconditions.checkNotNull(module.newsItemView, "Cannot return null from a non-@Nullable @Provides method");
    }
}
