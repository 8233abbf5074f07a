// Stand-in for the ad SDK's logger (its debug, warning and error calls).
package androidx.lifecycle;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "Ads";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
