// Stand-in for the ad SDK's ad event sink.
package dispatch;

public interface AdEventSink {
    void fire();
}
