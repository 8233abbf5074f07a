// Stand-in for the ad SDK's response mapper for an ad config.
package adcore;

import com.google.android.gms.internal.ads.AdConfig;

public class ResponseMapper {
    public final AdConfig config;

    public ResponseMapper(AdConfig config) {
        this.config = config;
    }
}
