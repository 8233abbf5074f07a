// Stand-in for the ad SDK's observer of an SDK bridge.
package adcore;

public interface Observer {
    void accept(SdkBridge bridge);
}
