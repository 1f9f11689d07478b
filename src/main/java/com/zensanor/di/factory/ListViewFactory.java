/*
 * Dagger factory that builds a BellyBannerPresenter from the repository and View2 providers and
 * returns it as BellyBannerContract.Presenter.
 */
package com.zensanor.di.factory;

import com.zensanor.app.ui.home.belly.banner.BellyBannerContract;
import com.zensanor.app.ui.home.belly.banner.BellyBannerPresenter;
import com.zensanor.data.MPRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ListViewFactory
    implements Factory<BellyBannerContract.Presenter>
{
  private final AppModule2 module;

  private final Provider<MPRepository> repository;

  private final Provider<BellyBannerContract.View2> presenter;

  public ListViewFactory(AppModule2 module, Provider<MPRepository> repository, Provider<BellyBannerContract.View2> presenter)
  {
    this.module = module;this.repository = repository;this.presenter = presenter;
  }

  /**
   * Every call resolves the repository, then the view, and constructs a new presenter; the null
   * check cannot fail on a freshly created object.
   */
  @Override
  public BellyBannerContract.Presenter get()
  {
    return  (BellyBannerContract.Presenter)Preconditions.checkNotNull(
    	new BellyBannerPresenter(this.repository.get(), this.presenter.get()), 
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
