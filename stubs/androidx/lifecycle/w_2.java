// Stand-in for the ad SDK's logger (its warning and error calls).
package androidx.lifecycle;

import android.util.Log;

public final class w_2 {
    private static final String TAG = "Ads";

    public static void j(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void m(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
