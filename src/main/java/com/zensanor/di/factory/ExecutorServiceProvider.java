/*
 * Shares DataManager's single daemon worker pool, the one its preference listener and typeface
 * cache also use, with anything that injects an ExecutorService.
 */
package com.zensanor.di.factory;

import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutorServiceProvider implements Factory<ExecutorService> {
    private final DataManager dataManager;

    public ExecutorServiceProvider(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public final ExecutorService get() {
        return Preconditions.checkNotNull(dataManager.executor, "Cannot return null from a non-@Nullable @Provides method");
    }
}
