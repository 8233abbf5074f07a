// Stand-in for the ad SDK's timestamp adjuster: it shifts stream timestamps by an offset.
package ads.dispatch;

public class TimeAdjuster {
    public final long offset;

    public TimeAdjuster(long offset) {
        this.offset = offset;
    }

    public long adjustTimestamp(long timestamp) {
        return timestamp + offset;
    }
}
