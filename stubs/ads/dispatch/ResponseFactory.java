// Stand-in for the ad SDK's response factory for an ad config.
package ads.dispatch;

import com.google.android.gms.internal.ads.c2_2;

public class ResponseFactory {
    public final c2_2 config;

    public ResponseFactory(c2_2 config) {
        this.config = config;
    }
}
