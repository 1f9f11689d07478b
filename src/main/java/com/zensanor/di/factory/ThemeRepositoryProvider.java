/*
 * Hands out the sponsor profile view held in the module's sponsorItemView field, the same object
 * for every caller; a null field throws NullPointerException with this message.
 */
package com.zensanor.di.factory;

import com.zensanor.app.sponsor.profile.SponsorProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThemeRepositoryProvider implements Factory<SponsorProfileContract.View2> {
    private final AppModule2 module;

    public ThemeRepositoryProvider(AppModule2 module) {
        this.module = module;
    }

    @Override
    public final SponsorProfileContract.View2 get() {
        return Preconditions.checkNotNull(module.sponsorItemView, "Cannot return null from a non-@Nullable @Provides method");
    }
}
