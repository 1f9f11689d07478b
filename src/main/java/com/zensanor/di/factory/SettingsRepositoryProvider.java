/*
 * Returns the speaker list view kept in the module's newsView field, handing the same object to
 * every caller; a null field throws NullPointerException with this message.
 */
package com.zensanor.di.factory;

import com.zensanor.app.speakers.SpeakerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsRepositoryProvider implements Factory<SpeakerContract.SpeakerView> {
    private final AppModule2 module;

    public SettingsRepositoryProvider(AppModule2 module) {
        this.module = module;
    }

    @Override
    public final SpeakerContract.SpeakerView get() {
        return Preconditions.checkNotNull(module.newsView, "Cannot return null from a non-@Nullable @Provides method");
    }
}
