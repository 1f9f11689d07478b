package com.zensanor.di.factory;

import com.zensanor.data.local.fonts.FontDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the TypefaceCache built in the DataManager constructor, typed as FontDownloader.
 */
public final class ConfigStoreProvider implements Factory<FontDownloader> {
    private final DataManager dataManager;

    public ConfigStoreProvider(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public final FontDownloader get() {
        return Preconditions.checkNotNull(dataManager.configStore, "Cannot return null from a non-@Nullable @Provides method");
    }
}
