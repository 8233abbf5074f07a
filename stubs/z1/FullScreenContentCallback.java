// Stand-in for the ad SDK's full-screen content callback.
package z1;

public abstract class FullScreenContentCallback {
    public abstract void onAdShowedFullScreenContent();
}
