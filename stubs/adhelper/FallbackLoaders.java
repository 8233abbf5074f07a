// Stand-in for the ad SDK's fallback loader factory.
package adhelper;

import adsdk.FallbackLoaderDelegate;

public class FallbackLoaders {
    public static FallbackLoaderDelegate create(String message, Throwable cause) {
        return new FallbackLoaderDelegate(message, cause);
    }
}
