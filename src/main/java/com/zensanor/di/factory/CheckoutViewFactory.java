/*
 * Dagger factory that builds a DocumentPresenter from the repository and DocumentView providers
 * and returns it as the DocumentCallback.
 */
package com.zensanor.di.factory;

import com.zensanor.app.document.DocumentContract;
import com.zensanor.app.document.DocumentPresenter;
import com.zensanor.data.MPRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckoutViewFactory
    implements Factory<DocumentContract.DocumentCallback>
{
  private final AppModule2 module;
  
  private final Provider<MPRepository> repository;
  
  private final Provider<DocumentContract.DocumentView> presenter;
  
  public CheckoutViewFactory(AppModule2 module, Provider<MPRepository> repository, Provider<DocumentContract.DocumentView> presenter)
  {
    this.module = module;this.repository = repository;this.presenter = presenter;
  }
  
  /**
   * Every call creates a new presenter, resolving the repository before the view because Java
   * evaluates arguments left to right; the null check cannot fail on a freshly constructed object.
   */
  @Override
  public DocumentContract.DocumentCallback get()
  {
    return  (DocumentContract.DocumentCallback)Preconditions.checkNotNull(
    	new DocumentPresenter(this.repository.get(), this.presenter.get()), 

      "Cannot return null from a non-@Nullable @Provides method");
  }
}
