// Stand-in for the ad SDK's view event sink.
package dispatch;

public interface ViewEventSink {
    void fire();
}
