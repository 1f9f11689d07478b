/*
 * Keeps the Application passed in, and maps an application to its application Context.
 */
package com.zensanor.di.factory;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application for the application-level bindings.
 */
public final class AppModule {
    public Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    /**
     * Returns getApplicationContext, not the Application object itself.
     */
    static Context provideContext(Application application) {
        return application.getApplicationContext();
    }
}
