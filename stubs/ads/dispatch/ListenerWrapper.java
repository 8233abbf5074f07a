// Stand-in for the ad SDK's binder wrapper around the analytics delegate.
package ads.dispatch;

import measurement.AnalyticsDelegate;

public class ListenerWrapper {
    public final AnalyticsDelegate delegate;

    public ListenerWrapper(AnalyticsDelegate delegate) {
        this.delegate = delegate;
    }
}
