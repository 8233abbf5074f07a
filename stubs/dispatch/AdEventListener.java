// Stand-in for the ad SDK's ad event listener.
package dispatch;

public interface AdEventListener {
    void onAdsReady();
}
