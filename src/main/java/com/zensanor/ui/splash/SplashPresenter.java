/*
 * Decides at startup whether stored data can be kept, using the saved user config and last app
 * version from the repository's prefs. When either check fails, all data is cleared, and only in
 * the clear's callback is the view told to go on signed out.
 */
package com.zensanor.ui.splash;

import com.zensanor.data.MPRepository;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;

public final class SplashPresenter implements SplashContract.Presenter {

	SplashContract.View2 view;
	private MPRepository repository;
	private final int minVersion;
	private boolean outdated = false;

	public SplashPresenter(MPRepository repository, int minVersion, SplashContract.View2 view) {
		this.view = view;
		this.repository = repository;
		this.minVersion = minVersion;
	}

	@Override public final void start() {
		boolean hasUser = repository.prefs.getUserConfig() != null;
		// Example: a last version of 3 with minVersion 5 marks the data outdated, so it is cleared
		// even when a user is stored.
		if (repository.prefs.getLastVersion() < minVersion) {
			outdated = true;
		}
		// Stored data from an older version or without a user is cleared before continuing
		if (outdated || !hasUser) {
			repository.clearAllData(true, new ResultCallback<String>() {
				@Override public final void onComplete(Result<String> result) {
					view.navigateNext(false);
				}
			});
		} else {
			view.navigateNext(true);
		}
	}
}
