/*
 * Dagger factory that returns the module's menuListView field as BellyBarContract.View2; get
 * throws a NullPointerException with the given message when that field is null.
 */
package com.zensanor.di.factory;

import com.zensanor.app.ui.home.belly.bar.BellyBarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailPresenterFactory
    implements Factory<BellyBarContract.View2>
{
  private final AppModule2 module;
  
  public DetailPresenterFactory(AppModule2 module)
  {
    this.module = module;
  }
  
  @Override
  public BellyBarContract.View2 get()
  {
    return  (BellyBarContract.View2)Preconditions.checkNotNull(this.module.menuListView, 
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
