/*
 * Dagger factory that builds a new AppPreferencesImpl on each get call from the current Context
 * and the string supplied by the key provider; both providers are resolved at call time.
 */
package com.zensanor.data.local.prefs;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FontStoreFactory implements Factory<AppPreferencesImpl> {
    private final Provider<Context> contextProvider;
    private final Provider<String> keyProvider;

    public FontStoreFactory(Provider<Context> contextProvider, Provider<String> keyProvider) {
        this.contextProvider = contextProvider;
        this.keyProvider = keyProvider;
    }

    @Override
    public AppPreferencesImpl get() {
        return new AppPreferencesImpl(contextProvider.get(), keyProvider.get());
    }
}
