/*
 * Dagger factory that builds a new AssetCheckerImpl on each get call, resolving the Context from
 * its provider at that moment rather than at construction.
 */
package com.zensanor.data.local.assets;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssetCheckerFactory implements Factory<AssetCheckerImpl> {
    private final Provider<Context> contextProvider;

    public AssetCheckerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AssetCheckerImpl get() {
        return new AssetCheckerImpl(contextProvider.get());
    }
}
