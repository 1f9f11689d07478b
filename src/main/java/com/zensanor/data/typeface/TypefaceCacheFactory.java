/*
 * Dagger factory that builds a new TypefaceCache on each get call, so each instance starts with
 * its own empty typeface map. Context, executor and preferences are resolved from their providers
 * at call time.
 */
package com.zensanor.data.typeface;

import android.content.Context;

import com.zensanor.data.local.prefs.AppPreferences;

import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TypefaceCacheFactory implements Factory<TypefaceCache> {
    private final Provider<Context> contextProvider;
    private final Provider<ExecutorService> executorProvider;
    /**
     * Holds the preferences provider passed in as storeProvider; it supplies the saved font paths.
     */
    private final Provider<AppPreferences> cacheProvider;

    public TypefaceCacheFactory(Provider<Context> contextProvider, Provider<ExecutorService> executorProvider, Provider<AppPreferences> storeProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.cacheProvider = storeProvider;
    }

    @Override
    public TypefaceCache get() {
        return new TypefaceCache(contextProvider.get(), executorProvider.get(), cacheProvider.get());
    }
}
