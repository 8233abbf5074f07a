// Stand-in for the ad SDK's fallback loader delegate: the reason the real loader could not be built.
package adsdk;

public class FallbackLoaderDelegate {
    public final String message;
    public final Throwable cause;

    public FallbackLoaderDelegate(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }
}
