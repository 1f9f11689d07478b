package com.zensanor.utils.crypto.prefs;

/**
 * Callback handed to SecuredPreferenceStore.init; it has no required methods.
 */
public interface PreferenceStoreCallback {
}
