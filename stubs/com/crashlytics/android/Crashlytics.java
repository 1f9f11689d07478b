// Stand-in for Crashlytics (not served): keeps keys, log lines and logged exceptions in memory.
package com.crashlytics.android;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Crashlytics {
    public static final Map<String, Object> keys = new ConcurrentHashMap<>();
    public static final List<String> logs = new ArrayList<>();
    public static final List<Throwable> exceptions = new ArrayList<>();

    public static void setString(String key, String value) {
        keys.put(key, value == null ? "" : value);
    }

    public static void setInt(String key, int value) {
        keys.put(key, value);
    }

    public static synchronized void logException(Throwable t) {
        // Kept only in memory; Crashlytics itself sends these to its service as non-fatal reports.
        exceptions.add(t);
    }

    /** log */
    public static synchronized void a(String message) {
        logs.add(message);
    }
}
