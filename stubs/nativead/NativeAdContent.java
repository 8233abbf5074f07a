// Stand-in for the ad SDK's native ad content base class.
package nativead;

public abstract class NativeAdContent {
    public abstract void destroy();
}
