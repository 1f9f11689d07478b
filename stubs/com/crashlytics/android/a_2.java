// Stand-in for Crashlytics under its obfuscated name `a_2`; hands on to the Crashlytics stand-in.
package com.crashlytics.android;

public class a_2 {
    /** setString */
    public static void a(String key, String value) {
        Crashlytics.setString(key, value);
    }

    /** setBool */
    public static void a(String key, boolean value) {
        Crashlytics.keys.put(key, value);
    }

    /** log */
    public static void a(String message) {
        Crashlytics.a(message);
    }

    /** logException */
    public static void a(Throwable t) {
        Crashlytics.logException(t);
    }
}
