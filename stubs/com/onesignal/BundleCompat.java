// Stand-in for the push SDK's bundle access.
package com.onesignal;

public interface BundleCompat {
    Integer getInt(String key);

    boolean getBoolean(String key, boolean defaultValue);

    void putLong(String key, Long value);

    void putString(String key, String value);

    String getString(String key);

    Long getLong(String key);

    boolean containsKey(String key);

    /**
     * Typed as Object here; the push SDK's generic interface returns its type parameter.
     */
    Object getBundle();
}
