/*
 * Dagger factory that hands out the module's scheduleView field as the DocumentView; get throws a
 * NullPointerException with the given message when that field is null.
 */
package com.zensanor.di.factory;

import com.zensanor.app.document.DocumentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutPresenterFactory
    implements Factory<DocumentContract.DocumentView>
{
  private final AppModule2 module;
  
  public CheckoutPresenterFactory(AppModule2 module)
  {
    this.module = module;
  }
  
  @Override
  public DocumentContract.DocumentView get()
  {
    return  (DocumentContract.DocumentView)Preconditions.checkNotNull(this.module.scheduleView, 
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
