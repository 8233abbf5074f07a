// Stand-in for the ad SDK's refresh task.
package adsdk;

public interface RefreshTask {
    void execute();
}
