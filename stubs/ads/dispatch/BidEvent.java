// Stand-in for the ad SDK's bid event.
package ads.dispatch;

public class BidEvent {
    public boolean triggered;

    public void trigger() {
        triggered = true;
    }
}
