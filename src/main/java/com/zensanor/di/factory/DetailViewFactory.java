/*
 * Dagger factory that builds a BellyBarPresenter from the repository, the View2 and the fusion
 * configuration, each taken from its own Provider.
 */
package com.zensanor.di.factory;

import com.zensanor.app.ui.home.belly.bar.BellyBarContract;
import com.zensanor.app.ui.home.belly.bar.BellyBarPresenter;
import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailViewFactory
    implements Factory<BellyBarContract.Presenter>
{
  private final AppModule2 module;
  
  private final Provider<FusionConfigModel> fusionConfig;
  
  private final Provider<MPRepository> repository;
  
  private final Provider<BellyBarContract.View2> presenter;
  
  public DetailViewFactory(AppModule2 module, Provider<MPRepository> repository, Provider<BellyBarContract.View2> presenter, Provider<FusionConfigModel> fusionConfig)
  {
    this.module = module;this.repository = repository;this.presenter = presenter;this.fusionConfig = fusionConfig;
  }
  
  /**
   * Every call resolves the providers in argument order (repository, view, configuration) and
   * constructs a new presenter, so two calls give two distinct instances; the null check cannot
   * fail on a new object.
   */
  @Override
  public BellyBarContract.Presenter get()
  {
    return  (BellyBarContract.Presenter)Preconditions.checkNotNull(
    	 new BellyBarPresenter(this.repository.get(), this.presenter.get(), this.fusionConfig.get()), 

      "Cannot return null from a non-@Nullable @Provides method");
  }
}
