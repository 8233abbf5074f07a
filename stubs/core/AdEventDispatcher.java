// Stand-in for the ad SDK's ad event dispatcher.
package core;

public interface AdEventDispatcher {
    void dispatch(AdEvent event);
}
