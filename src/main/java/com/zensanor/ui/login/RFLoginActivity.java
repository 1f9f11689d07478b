package com.zensanor.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.zensanor.app.AppActivity;
import com.zensanor.app.onboarding.OnboardingActivity;
import com.zensanor.base.BaseActivity;
import com.zensanor.base.BaseApplication;
import com.zensanor.binding.LoginBinding;
import com.zensanor.data.local.prefs.AppPreferencesImpl;
import com.zensanor.data.models.retrofitted.EventConfigModel;
import com.zensanor.data.models.retrofitted.config.nodes.LoginPageConfig;
import com.zensanor.data.typeface.TypefaceSource;
import com.zensanor.di.factory.UiModule;
import com.zensanor.ui.events.RFEventByNameActivity;
import com.rodanandfields.convention2017.R;

/**
 * Signs the user in to the picked event, with e-mail and password or PIN, then opens onboarding
 * (first time) or the main screen.
 */
public class RFLoginActivity extends BaseActivity implements LoginContract.LoginView {

    public static final String EXTRA_OPEN_NOTIFICATIONS = "openNotifications";

    public ViewModelProvider.Factory viewModelFactory;
    public LoginContract.LoginInteractor presenter;
    public TypefaceSource view;

    LoginBinding binding;
    LoginViewModel viewModel;
    private boolean navigated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.rf_login_activity);
        ((BaseApplication) getApplication()).appComponent.plus(new UiModule(this)).inject(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);
        binding.setActivity(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.loginButton.setOnClickListener(v -> login());
        EventConfigModel event = (EventConfigModel) getIntent().getSerializableExtra(RFEventByNameActivity.EXTRA_EVENT);
        presenter.setupEvent(viewModel, new LoginPageConfig(), event);
    }

    void login() {
        binding.loginButton.setEnabled(false);
        String user = TextUtils.isEmpty(binding.emailField.getText()) ? "" : binding.emailField.getText().toString();
        String secret = binding.passwordField.getText() == null ? null : binding.passwordField.getText().toString();
        presenter.login(binding.rememberCheckBox.isChecked(), user, secret, result -> runOnUiThread(() -> {
            binding.loginButton.setEnabled(true);
            if (!result.isSuccess()) {
                showSetupError(result.getError());
            }
        }));
    }

    @Override
    public void showSetupError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void loadLoginPage(String url) {
        binding.webView.setVisibility(View.VISIBLE);
        binding.webView.loadUrl(url);
    }

    @Override
    public void dismissProgressDialog() {
        binding.webView.setVisibility(View.GONE);
    }

    @Override
    public void applyLoginPageConfig(LoginPageConfig config) {
        viewModel.pinVisibility.set(config.isPinEnabled() ? View.VISIBLE : View.GONE);
        viewModel.pinHint.set(config.getPinPlaceholderText());
        viewModel.emailHint.set(config.getEmailPlaceholderText());
        viewModel.registerVisibility.set(config.isRegisterEnabled() ? View.VISIBLE : View.GONE);
        viewModel.setSsoVisibility(config.isSsoEnabled() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void navigateAfterLogin(boolean openNotifications) {
        if (navigated) {
            return;
        }
        navigated = true;
        Boolean onboarded = new AppPreferencesImpl(this, getPackageName()).isOnboarded();
        Intent intent = new Intent(this, Boolean.TRUE.equals(onboarded) ? AppActivity.class : OnboardingActivity.class);
        intent.putExtra(EXTRA_OPEN_NOTIFICATIONS, openNotifications);
        startActivity(intent);
        finish();
    }
}
