// Stand-in for the ad SDK's payload receiver.
package ads.dispatch;

public interface PayloadReceiver {
    void receive(RequestPayload payload);
}
