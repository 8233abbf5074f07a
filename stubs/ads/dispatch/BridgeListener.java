// Stand-in for the ad SDK's listener that sends to an SDK bridge.
package ads.dispatch;

public interface BridgeListener {
    void dispatchTo(SdkBridge bridge);
}
