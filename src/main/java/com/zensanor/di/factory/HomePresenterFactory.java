/*
 * Dagger factory that returns the module's fusionHeaderView field as the AttendeeView; get throws
 * a NullPointerException with the given message when that field is null.
 */
package com.zensanor.di.factory;

import com.zensanor.app.attendee.AttendeeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePresenterFactory
    implements Factory<AttendeeContract.AttendeeView>
{
  private final AppModule2 module;
  
  public HomePresenterFactory(AppModule2 module)
  {
    this.module = module;
  }
  
  @Override
  public AttendeeContract.AttendeeView get()
  {
    return  (AttendeeContract.AttendeeView)Preconditions.checkNotNull(this.module.fusionHeaderView, "Cannot return null from a non-@Nullable @Provides method");
  }
}
