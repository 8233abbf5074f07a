// Stand-in for the ad SDK's offline ping: when, for which query, to which URL, in which state.
package ads.dispatch;

public class OfflinePing {
    public final long timestamp;
    public final String queryId;
    public final String url;
    public final int eventState;

    public OfflinePing(long timestamp, String queryId, String url, int eventState) {
        this.timestamp = timestamp;
        this.queryId = queryId;
        this.url = url;
        this.eventState = eventState;
    }
}
