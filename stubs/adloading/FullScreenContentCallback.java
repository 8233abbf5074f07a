// Stand-in for the ad SDK's full-screen content callback.
package adloading;

public abstract class FullScreenContentCallback {
    public abstract void onAdShowedFullScreenContent();
}
