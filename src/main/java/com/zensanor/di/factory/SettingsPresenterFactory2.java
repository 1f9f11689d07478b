/*
 * Dagger factory that returns the module's cardItemView field as
 * ConvoCallbacks.WallConfigCallbacks; get throws a NullPointerException with the given message
 * when that field is null.
 */
package com.zensanor.di.factory;

import com.zensanor.app.convo.callbacks.ConvoCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsPresenterFactory2
    implements Factory<ConvoCallbacks.WallConfigCallbacks>
{
  private final AppModule2 module;
  
  public SettingsPresenterFactory2(AppModule2 module)
  {
    this.module = module;
  }
  
  @Override
  public ConvoCallbacks.WallConfigCallbacks get()
  {
    return  (ConvoCallbacks.WallConfigCallbacks)Preconditions.checkNotNull(this.module.cardItemView, 
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
