// Stand-in for the push SDK's preferences: string values by preferences name and key, in memory.
package com.onesignal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OneSignalPrefs {
    public static final String PREFS_ONESIGNAL = "OneSignal";

    public static final Map<String, Map<String, String>> values = new ConcurrentHashMap<>();

    public static String getString(String prefsName, String key, String defaultValue) {
        Map<String, String> prefs = values.get(prefsName);
        return prefs != null && prefs.containsKey(key) ? prefs.get(key) : defaultValue;
    }
}
