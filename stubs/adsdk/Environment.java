// Stand-in for the ad SDK's environment: whether the SDK is ready.
package adsdk;

public class Environment {
    public static volatile boolean ready;

    public static boolean isReady() {
        return ready;
    }
}
