// Stand-in for the measurement SDK instance the ad SDK starts: its context, names, app id, options
// and delegate.
package analytics;

import android.content.Context;
import android.os.Bundle;

import measurement.AnalyticsDelegate;

public class AdsAnalytics {
    public static volatile AdsAnalytics instance;

    public final Context context;
    public final String origin;
    public final String logTag;
    public final String appId;
    public final Bundle options;
    public final AnalyticsDelegate delegate = new AnalyticsDelegate();

    public AdsAnalytics(Context context, String origin, String logTag, String appId, Bundle options) {
        this.context = context;
        this.origin = origin;
        this.logTag = logTag;
        this.appId = appId;
        this.options = options;
    }
}
