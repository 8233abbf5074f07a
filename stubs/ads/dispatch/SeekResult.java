// Stand-in for the ad SDK's timestamp search result.
package ads.dispatch;

public class SeekResult {
    public static final int FOUND = 0, OVERESTIMATED = -1, UNDERESTIMATED = -2, NONE = -3;
    public static final SeekResult NO_TIMESTAMP = new SeekResult(NONE, -9223372036854775807L, -1L);

    public final int type;
    public final long timestamp;
    public final long position;

    private SeekResult(int type, long timestamp, long position) {
        this.type = type;
        this.timestamp = timestamp;
        this.position = position;
    }

    public static SeekResult overestimated(long timestamp, long position) {
        return new SeekResult(OVERESTIMATED, timestamp, position);
    }

    public static SeekResult underestimated(long timestamp, long position) {
        return new SeekResult(UNDERESTIMATED, timestamp, position);
    }

    public static SeekResult targetFound(long position) {
        return new SeekResult(FOUND, -9223372036854775807L, position);
    }
}
