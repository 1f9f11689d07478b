/*
 * Exposes one shared typeface object for injection; it was built with the app context,
 * DataManager's worker pool and its preference store.
 */
package com.zensanor.di.factory;

import com.zensanor.data.typeface.TypefaceSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the TypefaceCache built in the DataManager constructor, typed as TypefaceSource.
 */
public final class ConfigStoreProvider implements Factory<TypefaceSource> {
    private final DataManager dataManager;

    public ConfigStoreProvider(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public final TypefaceSource get() {
        // A null field throws NullPointerException with this message rather than being handed on.
        return Preconditions.checkNotNull(dataManager.configStore, "Cannot return null from a non-@Nullable @Provides method");
    }
}
