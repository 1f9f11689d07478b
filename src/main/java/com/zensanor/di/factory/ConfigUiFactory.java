/*
 * Returns the dashboard view held in the module's menuView field, handing the same object to each
 * caller.
 */
package com.zensanor.di.factory;

import com.zensanor.app.dashboard.DashboardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigUiFactory implements Factory<DashboardContract.DashboardView> {
    private final AppModule2 module;

    public ConfigUiFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public final DashboardContract.DashboardView get() {
        // Throws NullPointerException with this message if menuView is null.
        return Preconditions.checkNotNull(module.menuView, "Cannot return null from a non-@Nullable @Provides method");
    }
}
