// Stand-in for the ad SDK's response factory for the second ad config.
package adcore;

import com.google.android.gms.internal.ads.AdConfigAlt;

public class ResponseFactory {
    public final AdConfigAlt config;

    public ResponseFactory(AdConfigAlt config) {
        this.config = config;
    }
}
