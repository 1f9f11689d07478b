/*
 * Pairs the splash presenter, which picks the route, with its view.
 */
package com.zensanor.ui.splash;

public interface SplashContract {

	interface Presenter {

		void start();
	}

	interface View2 {

		void navigateNext(boolean isSignedIn);
	}
}
