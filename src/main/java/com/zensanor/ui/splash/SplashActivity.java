/*
 * Shows the splash layout, has the app component inject a presenter, and starts it. The presenter
 * calls back into navigateNext, which opens the next screen.
 */
package com.zensanor.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import com.zensanor.app.AppActivity;
import com.zensanor.base.BaseActivity;
import com.zensanor.base.BaseApplication;
import com.zensanor.di.factory.UiModule;
import com.zensanor.ui.events.RFEventByNameActivity;
import com.rodanandfields.convention2017.R;

public class SplashActivity extends BaseActivity implements SplashContract.View2 {

	@Inject public SplashContract.Presenter presenter;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		((BaseApplication) getApplication()).appComponent
				.plus(new UiModule(this))
				.inject(this);

		// Injection must finish first, because start() runs on the injected presenter field.
		presenter.start();
	}

	/**
	 * Both branches call finish(), so Back does not return to the splash.
	 */
	@Override public final void navigateNext(boolean isSignedIn) {
		if (isSignedIn) {
			startActivity(new Intent(SplashActivity.this, AppActivity.class));
			finish();
		} else {
			startActivity(new Intent(SplashActivity.this, RFEventByNameActivity.class));
			finish();
		}
	}
}
