// Stand-in for the ad SDK's engine event.
package adsdk;

public interface EngineEvent {
    void dispatch();
}
