// Stand-in for the ad SDK's interstitial renderer and its adapter info.
package ads.dispatch;

public class InterstitialRenderer {
    public Object adapterInfo;
}
