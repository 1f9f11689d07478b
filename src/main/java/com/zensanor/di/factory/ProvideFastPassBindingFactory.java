/*
 * Gives Dagger the FastPassContract.View2 held in the module's speakersView field.
 */
package com.zensanor.di.factory;

import com.zensanor.app.fastpass.FastPassContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's speakersView.
 */
public final class ProvideFastPassBindingFactory implements Factory<FastPassContract.View2> {
    private final AppModule2 module;

    public ProvideFastPassBindingFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public final FastPassContract.View2 get() {
        // Read on every get; a null field throws NullPointerException with this message, so
        // speakersView must be set before the graph asks for it.
        return Preconditions.checkNotNull(module.speakersView, "Cannot return null from a non-@Nullable @Provides method");
    }
}
