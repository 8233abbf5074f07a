// Stand-in for the ad SDK's signals composed from an ad config and a source.
package ads.dispatch;

import com.google.android.gms.internal.ads.c2_2;

public class ComposedSignals extends AdSignals {
    public final Object configSignals;
    public final AdSignals sourceSignals;
    public final Object first;
    public final Object second;
    public final c2_2 config;
    public final ResponseFactory responses;

    public ComposedSignals(Object configSignals, AdSignals sourceSignals, Object first, Object second, c2_2 config, ResponseFactory responses) {
        this.configSignals = configSignals;
        this.sourceSignals = sourceSignals;
        this.first = first;
        this.second = second;
        this.config = config;
        this.responses = responses;
    }
}
