/*
 * Dagger factory that builds an AttendeePresenterImpl from the repository, the AttendeeView and
 * the fusion configuration, each taken from its own Provider, and returns it as the
 * AttendeePresenter.
 */
package com.zensanor.di.factory;

import com.zensanor.app.attendee.AttendeeContract;
import com.zensanor.app.attendee.AttendeePresenterImpl;
import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeViewFactory
    implements Factory<AttendeeContract.AttendeePresenter>
{
  private final AppModule2 module;
  
  private final Provider<FusionConfigModel> fusionConfig;
  
  private final Provider<MPRepository> repository;
  
  private final Provider<AttendeeContract.AttendeeView> presenter;
  
  public HomeViewFactory(AppModule2 module, Provider<MPRepository> repository, Provider<AttendeeContract.AttendeeView> presenter, Provider<FusionConfigModel> fusionConfig)
  {
    this.module = module;this.repository = repository;this.presenter = presenter;this.fusionConfig = fusionConfig;
  }
  
  /**
   * Every call resolves the providers in argument order (repository, view, configuration) and
   * constructs a new presenter, so separate calls never share an instance; the null check cannot
   * fail on a new object.
   */
  @Override
  public AttendeeContract.AttendeePresenter get()
  {
    return  (AttendeeContract.AttendeePresenter)Preconditions.checkNotNull(
    	new AttendeePresenterImpl(this.repository.get(), this.presenter.get(), this.fusionConfig.get()), 

      "Cannot return null from a non-@Nullable @Provides method");
  }
}
