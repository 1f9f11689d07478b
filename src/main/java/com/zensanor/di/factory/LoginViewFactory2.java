/*
 * Dagger factory that builds a FastPassPresenter from the repository and View2 providers and
 * returns it as FastPassContract.Presenter.
 */
package com.zensanor.di.factory;

import android.app.Application;

import com.zensanor.app.fastpass.FastPassContract;
import com.zensanor.app.fastpass.FastPassPresenter;
import com.zensanor.data.MPRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginViewFactory2
    implements Factory<FastPassContract.Presenter>
{
  private final AppModule2 module;
  
  private final Provider<Application> application;
  
  private final Provider<MPRepository> repository;
  
  private final Provider<FastPassContract.View2> presenter;
  
  public LoginViewFactory2(AppModule2 module, Provider<MPRepository> repository, Provider<FastPassContract.View2> presenter, Provider<Application> application)
  {
    this.module = module;this.repository = repository;this.presenter = presenter;this.application = application;
  }
  
  /**
   * Every call runs the repository, view and Application providers in that order before
   * constructing, and each call yields a new presenter; the null check cannot fail on a freshly
   * created object.
   */
  @Override
  public FastPassContract.Presenter get()
  {
    MPRepository repositoryInstance = this.repository.get();
    FastPassContract.View2 view = this.presenter.get();
    // the application is requested but not passed to the presenter
    this.application.get();
    return  (FastPassContract.Presenter)Preconditions.checkNotNull(
    	new FastPassPresenter(repositoryInstance, view), 

      "Cannot return null from a non-@Nullable @Provides method");
  }
}
