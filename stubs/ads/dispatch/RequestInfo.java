// Stand-in for the ad SDK's request info: its index and key.
package ads.dispatch;

public class RequestInfo {
    public final int index;
    public final String key;

    public RequestInfo(int index, String key) {
        this.index = index;
        this.key = key;
    }
}
