// Stand-in for the ad SDK's delivery of a value to a listener.
package adcore;

public interface Listener {
    void deliver(Object listener);
}
