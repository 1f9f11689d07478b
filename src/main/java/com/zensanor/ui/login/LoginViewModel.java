package com.zensanor.ui.login;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

/**
 * The login form's state, filled by LoginPresenter from the event and its login page config.
 */
public final class LoginViewModel extends ViewModel {

    public final ObservableField<String> iconSource = new ObservableField<>();
    public final ObservableInt pinVisibility = new ObservableInt(View.GONE);
    public final ObservableField<String> pinHint = new ObservableField<>();
    public final ObservableField<String> emailHint = new ObservableField<>();
    public final ObservableInt registerVisibility = new ObservableInt(View.GONE);
    public final ObservableField<String> eventName = new ObservableField<>();
    public final ObservableField<String> eventLocation = new ObservableField<>();
    public final ObservableField<String> eventDate = new ObservableField<>();
    public final ObservableInt ssoVisibility = new ObservableInt(View.GONE);
    public final ObservableInt termsVisibility = new ObservableInt(View.VISIBLE);

    public LoginViewModel(Resources resources) {
    }

    public void setSsoVisibility(int visibility) {
        ssoVisibility.set(visibility);
    }

    public void setTermsVisibility(int visibility) {
        termsVisibility.set(visibility);
    }
}
