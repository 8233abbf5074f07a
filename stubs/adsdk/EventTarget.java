// Stand-in for the ad SDK's event target.
package adsdk;

public interface EventTarget {
    void notifyEvent();
}
