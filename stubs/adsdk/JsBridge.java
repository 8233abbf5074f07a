// Stand-in for the ad SDK's JS bridge.
package adsdk;

public interface JsBridge {
    void setValue(String name, String value);
}
