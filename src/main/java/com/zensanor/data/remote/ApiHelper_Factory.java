/*
 * Dagger Factory that builds ApiHelper instances from a Context, Resources and ExecutorService. It
 * holds Providers rather than values, so the dependencies are looked up each time get() runs, not
 * when the factory is built.
 */
package com.zensanor.data.remote;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class ApiHelper_Factory implements Factory<ApiHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ExecutorService> executorProvider;

  public ApiHelper_Factory(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider, Provider<ExecutorService> executorProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ApiHelper get() {
    // Each call constructs a new ApiHelper, and this class does no caching, so any sharing of one
    // instance must come from how the factory is used.
    return new ApiHelper(contextProvider.get(), resourcesProvider.get(), executorProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the same three providers.
   */
  public static ApiHelper_Factory create(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider, Provider<ExecutorService> executorProvider) {
    return new ApiHelper_Factory(contextProvider, resourcesProvider, executorProvider);
  }
}
