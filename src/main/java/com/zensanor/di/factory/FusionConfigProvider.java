/*
 * Returns the current FusionConfigModel through DataManager's cache-first getter, which reads
 * preferences afresh whenever no changed value has been cached.
 */
package com.zensanor.di.factory;

import com.zensanor.data.models.retrofitted.config.FusionConfigModel;

import dagger.internal.Factory;

public final class FusionConfigProvider implements Factory<FusionConfigModel> {
    private final DataManager dataManager;

    public FusionConfigProvider(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public final FusionConfigModel get() {
        return dataManager.getFusionConfig();
    }
}
