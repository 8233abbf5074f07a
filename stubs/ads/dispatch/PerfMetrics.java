// Stand-in for the ad SDK's performance metrics: the events and durations it records.
package ads.dispatch;

import java.util.ArrayList;
import java.util.List;

public class PerfMetrics {
    public final List<String> recorded = new ArrayList<>();

    public void recordEvent(int eventId, long elapsedMillis, Object first, Object second, Object third, String detail) {
        recorded.add(eventId + ":" + elapsedMillis + ":" + detail);
    }

    public void recordDuration(int eventId, long elapsedMillis) {
        recorded.add(eventId + ":" + elapsedMillis);
    }
}
