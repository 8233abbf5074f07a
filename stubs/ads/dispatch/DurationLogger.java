// Stand-in for the ad SDK's duration logger.
package ads.dispatch;

public interface DurationLogger {
    void logEvent(int eventId, long startMillis, String detail);

    void logDuration(int eventId, long startMillis);
}
