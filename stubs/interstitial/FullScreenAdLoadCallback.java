// Stand-in for the ad SDK's full-screen ad load callback: one call on failure, one with the loaded ad.
package interstitial;

import adloading.LoadError;

public abstract class FullScreenAdLoadCallback {
    public abstract void onLoadFailed(LoadError error);

    public abstract void onLoaded(Object ad);
}
