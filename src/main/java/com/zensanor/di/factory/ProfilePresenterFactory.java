/*
 * Dagger factory that returns the module's cardsView field as the WallView; get throws a
 * NullPointerException with the given message when that field is null.
 */
package com.zensanor.di.factory;

import com.zensanor.app.convowall.CommentWallContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfilePresenterFactory
    implements Factory<CommentWallContract.WallView>
{
  private final AppModule2 module;
  
  public ProfilePresenterFactory(AppModule2 module)
  {
    this.module = module;
  }
  
  @Override
  public CommentWallContract.WallView get()
  {
    return  (CommentWallContract.WallView)Preconditions.checkNotNull(this.module.cardsView, 
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
