// Stand-in for the ad SDK's pending event: its target and tag.
package ads.dispatch;

public class PendingEvent {
    public final Object target;
    public final String tag;

    public PendingEvent(Object target, String tag) {
        this.target = target;
        this.tag = tag;
    }
}
