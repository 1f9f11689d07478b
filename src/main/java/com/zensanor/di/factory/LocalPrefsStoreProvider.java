/*
 * Returns the single IconCache built in DataManager's constructor, typed as IconProvider; a null
 * field throws NullPointerException with this message.
 */
package com.zensanor.di.factory;

import com.zensanor.data.icon.IconProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalPrefsStoreProvider implements Factory<IconProvider> {
    private final DataManager dataManager;

    public LocalPrefsStoreProvider(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public final IconProvider get() {
        return Preconditions.checkNotNull(dataManager.localPrefsStore, "Cannot return null from a non-@Nullable @Provides method");
    }
}
