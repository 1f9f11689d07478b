/*
 * Dagger factory that builds a CommentActionsPresenter from the repository, the
 * WallConfigCallbacks provider stored as presenter, and the fusion configuration, and returns it
 * as ConvoCallbacks.CommentCallbacks.
 */
package com.zensanor.di.factory;

import com.zensanor.app.convo.callbacks.CommentActionsPresenter;
import com.zensanor.app.convo.callbacks.ConvoCallbacks;
import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsViewFactory
    implements Factory<ConvoCallbacks.CommentCallbacks>
{
  private final AppModule2 module;
  
  private final Provider<FusionConfigModel> fusionConfig;
  
  private final Provider<MPRepository> repository;

  private final Provider<ConvoCallbacks.WallConfigCallbacks> presenter;

  public SettingsViewFactory(AppModule2 module, Provider<MPRepository> repository, Provider<ConvoCallbacks.WallConfigCallbacks> presenter, Provider<FusionConfigModel> fusionConfig)
  {
    this.module = module;this.repository = repository;this.presenter = presenter;this.fusionConfig = fusionConfig;
  }

  /**
   * Every call resolves the providers in argument order (repository, callbacks, configuration) and
   * constructs a new presenter, so separate calls never share an instance; the null check cannot
   * fail on a new object.
   */
  @Override
  public ConvoCallbacks.CommentCallbacks get()
  {
    return  (ConvoCallbacks.CommentCallbacks)Preconditions.checkNotNull(
      new CommentActionsPresenter(this.repository.get(), this.presenter.get(), this.fusionConfig.get()), 

      "Cannot return null from a non-@Nullable @Provides method");
  }
}
