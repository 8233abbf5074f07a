// Stand-in for the ad SDK's interstitial ad: the load hands back an ad for the unit, and its show
// runs the content callback attached to it.
package interstitial;

import android.app.Activity;
import android.content.Context;

import adloading.FullScreenContentCallback;
import adloading.LoadRequest;

public class FullScreenAd {
    public final String adUnitId;
    public FullScreenContentCallback contentCallback;

    public FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Never fails, unlike the ad SDK's load.
     */
    public static void load(Context context, String adUnitId, LoadRequest request, FullScreenAdLoadCallback callback) {
        callback.onLoaded(new FullScreenAd(adUnitId));
    }

    public void setContentCallback(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    public void show(Activity activity) {
        if (contentCallback != null) {
            contentCallback.onAdShowedFullScreenContent();
        }
    }
}
