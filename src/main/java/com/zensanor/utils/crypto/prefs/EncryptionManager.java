package com.zensanor.utils.crypto.prefs;

/**
 * Names keys for SecuredPreferenceStore. The store keeps keys as given, so a key's stored name is the key itself.
 */
public final class EncryptionManager {
    private EncryptionManager() {
    }

    public static String encodeKey(String key) {
        return key;
    }
}
