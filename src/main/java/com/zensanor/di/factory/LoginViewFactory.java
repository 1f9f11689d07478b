/*
 * Returns UiModule.loginView, which only the UiModule(LoginContract.LoginView) constructor fills.
 * Any other construction leaves it null, and get then throws NullPointerException.
 */
package com.zensanor.di.factory;

import com.zensanor.ui.login.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewFactory implements Factory<LoginContract.LoginView> {
    private final UiModule uiModule;

    public LoginViewFactory(UiModule uiModule) {
        this.uiModule = uiModule;
    }

    @Override
    public final LoginContract.LoginView get() {
        return (LoginContract.LoginView) Preconditions.checkNotNull(uiModule.loginView, "Cannot return null from a non-@Nullable @Provides method");
    }
}
