// Stand-in for the ad SDK's interstitial ad: the load hands back an ad for the unit, and its show
// runs the content callback attached to it.
package h2;

import android.app.Activity;
import android.content.Context;

import z1.FullScreenContentCallback;

public class a_2 {
    public final String adUnitId;
    public FullScreenContentCallback contentCallback;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, z1.d_2 request, b_2 callback) {
        callback.b(new a_2(adUnitId));
    }

    public void b(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    public void d(Activity activity) {
        if (contentCallback != null) {
            contentCallback.onAdShowedFullScreenContent();
        }
    }
}
