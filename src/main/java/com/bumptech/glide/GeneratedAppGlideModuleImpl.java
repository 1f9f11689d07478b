/*
 * Glide passes its setup calls to this module, and each one is forwarded unchanged to a single
 * GlideMod instance that is created with the module. The module excludes no other modules. Its
 * factory makes every request manager an AppRequestManager.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.zensanor.utils.AppRequestManager;
import com.zensanor.utils.GlideMod;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app module GlideMod (found by Glide by this name).
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
	private final GlideMod appGlideModule = new GlideMod();

	/**
	 * The context is ignored, because the field initializer has already created the delegate.
	 */
	public GeneratedAppGlideModuleImpl(Context context) {
	}

	@Override public void applyOptions(Context context, GlideBuilder builder) {
		appGlideModule.applyOptions(context, builder);
	}

	@Override public void registerComponents(Context context, Glide glide, Registry registry) {
		appGlideModule.registerComponents(context, glide, registry);
	}

	@Override public boolean isManifestParsingEnabled() {
		return appGlideModule.isManifestParsingEnabled();
	}

	@Override Set<Class<?>> getExcludedModuleClasses() {
		return Collections.emptySet();
	}

	@Override RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
		return AppRequestManager::new;
	}
}
