// Stand-in for the ad SDK's second logger.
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

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
