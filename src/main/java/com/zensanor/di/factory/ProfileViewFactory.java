/*
 * Dagger factory that builds a WallPresenterImpl from the repository, the WallView and the fusion
 * configuration, each taken from its own Provider, and returns it as the WallPresenter.
 */
package com.zensanor.di.factory;

import com.zensanor.app.convowall.CommentWallContract;
import com.zensanor.app.convowall.WallPresenterImpl;
import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileViewFactory
    implements Factory<CommentWallContract.WallPresenter>
{
  private final AppModule2 module;
  
  private final Provider<FusionConfigModel> fusionConfig;
  
  private final Provider<MPRepository> repository;
  
  private final Provider<CommentWallContract.WallView> presenter;
  
  public ProfileViewFactory(AppModule2 module, Provider<MPRepository> repository, Provider<CommentWallContract.WallView> presenter, Provider<FusionConfigModel> fusionConfig)
  {
    this.module = module;this.repository = repository;this.presenter = presenter;this.fusionConfig = fusionConfig;
  }
  
  /**
   * Every call resolves the providers in argument order (repository, view, configuration) and
   * constructs a new presenter, so separate calls never share an instance; the null check cannot
   * fail on a new object.
   */
  @Override
  public CommentWallContract.WallPresenter get()
  {
    return  (CommentWallContract.WallPresenter)Preconditions.checkNotNull(
    	new WallPresenterImpl(this.repository.get(), this.presenter.get(), this.fusionConfig.get()), 

      "Cannot return null from a non-@Nullable @Provides method");
  }
}
