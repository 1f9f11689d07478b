/*
 * Dagger factory that returns the module's menuItemView field as BellyBannerContract.View2; get
 * throws a NullPointerException with the given message when that field is null.
 */
package com.zensanor.di.factory;

import com.zensanor.app.ui.home.belly.banner.BellyBannerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListPresenterFactory
    implements Factory<BellyBannerContract.View2>
{
  private final AppModule2 module;
  
  public ListPresenterFactory(AppModule2 module)
  {
    this.module = module;
  }
  
  @Override
  public BellyBannerContract.View2 get()
  {
    return  (BellyBannerContract.View2)Preconditions.checkNotNull(this.module.menuItemView, 
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
