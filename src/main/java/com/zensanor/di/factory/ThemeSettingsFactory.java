/*
 * Delegates to DataManager.getThemeSettings on every get. Unlike the other factories here, it
 * passes the result through without a null check.
 */
package com.zensanor.di.factory;

import com.zensanor.data.models.retrofitted.config.ThemeSettings;

import dagger.internal.Factory;

public final class ThemeSettingsFactory implements Factory<ThemeSettings> {
    private final DataManager dataModule;

    public ThemeSettingsFactory(DataManager dataModule) {
        this.dataModule = dataModule;
    }

    @Override
    public final ThemeSettings get() {
        return dataModule.getThemeSettings();
    }
}
