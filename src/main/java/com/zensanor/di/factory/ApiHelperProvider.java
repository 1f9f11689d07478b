/*
 * Creates a new ApiHelper on each call from the application context, its resources and
 * DataManager's shared worker pool.
 */
package com.zensanor.di.factory;

import com.zensanor.data.remote.ApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiHelperProvider implements Factory<ApiHelper> {
    private final DataManager dataManager;

    public ApiHelperProvider(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public final ApiHelper get() {
        // Both context reads go to the Application held by DataManager, and the executor handed in
        // is the same pool that ExecutorServiceProvider returns.
        DataManager dataManager = this.dataManager;
        return Preconditions.checkNotNull(new ApiHelper(dataManager.application.getApplicationContext(),
                dataManager.application.getApplicationContext().getResources(), dataManager.executor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
