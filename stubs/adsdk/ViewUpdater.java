// Stand-in for the ad SDK's view updater.
package adsdk;

public interface ViewUpdater {
    void update();
}
