// Stand-in for the ad SDK's timeout action.
package adsdk;

public interface TimeoutAction {
    void onTimeout();
}
