/*
 * Returns the current API settings, taken from DataManager's change cache when an entry exists and
 * otherwise read from preferences.
 */
package com.zensanor.di.factory;

import com.zensanor.data.models.retrofitted.config.ApiSettings;

import dagger.internal.Factory;

public final class ApiSettingsProvider implements Factory<ApiSettings> {
    private final DataManager dataManager;

    public ApiSettingsProvider(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public final ApiSettings get() {
        // No null check here, so whatever DataManager returns is handed on.
        return dataManager.getApiSettings();
    }
}
