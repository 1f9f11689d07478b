/*
 * Supplies a LoginContract.LoginInteractor by building a new LoginPresenter from the repository
 * provider and the login view provider.
 */
package com.zensanor.di.factory;

import com.zensanor.data.MPRepository;
import com.zensanor.ui.login.LoginContract;
import com.zensanor.ui.login.LoginPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginPresenterFactory implements Factory<LoginContract.LoginInteractor> {
    private final UiModule uiModule;

    private final Provider<MPRepository> dataRepository;

    /**
     * LoginViewFactory is the shown factory for this type. It reads UiModule.loginView and throws
     * unless the UiModule(LoginContract.LoginView) constructor was used.
     */
    private final Provider<LoginContract.LoginView> loginView;

    public LoginPresenterFactory(UiModule uiModule,
        Provider<MPRepository> dataRepository,
        Provider<LoginContract.LoginView> loginView) {
        this.uiModule = uiModule;
        this.dataRepository = dataRepository;
        this.loginView = loginView;
    }

    @Override
    public final LoginContract.LoginInteractor get() {
        // A fresh LoginPresenter is created on every get, with the repository provider asked
        // before the view provider.
        return (LoginContract.LoginInteractor) Preconditions.checkNotNull(new LoginPresenter(

            dataRepository.get(),

            loginView.get()

            ), "Cannot return null from a non-@Nullable @Provides method");
    }
}
