package com.zensanor.ui.login;

import com.zensanor.data.models.retrofitted.EventConfigModel;
import com.zensanor.data.models.retrofitted.config.nodes.LoginPageConfig;
import com.zensanor.utils.result.ResultCallback;

public interface LoginContract {

    interface LoginInteractor {

        void setupEvent(LoginViewModel viewModel, LoginPageConfig pageConfig, EventConfigModel configModel);

        void login(boolean termsAccepted, String userName, String pin, ResultCallback<Integer> callback);

        String getBaseUrl();
    }

    interface LoginView {

        void showSetupError(String message);

        void loadLoginPage(String url);

        void dismissProgressDialog();

        void applyLoginPageConfig(LoginPageConfig config);

        void navigateAfterLogin(boolean openNotifications);
    }
}
