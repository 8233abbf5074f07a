// Stand-in for the ad SDK's releasable reference.
package ads.dispatch;

public interface Releasable {
    void detach();
}
