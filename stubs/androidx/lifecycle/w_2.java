// Stand-in for the ad SDK's logger (its debug, warning and error calls).
package androidx.lifecycle;

import android.util.Log;

public final class w_2 {
    private static final String TAG = "Ads";

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void g(String message) {
        Log.d(TAG, message);
    }

    public static void i(String message) {
        Log.w(TAG, message);
    }

    public static void j(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void k(String message) {
        Log.e(TAG, message);
    }

    public static void l(String message) {
        Log.w(TAG, message);
    }

    public static void m(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void o(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
