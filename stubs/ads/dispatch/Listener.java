// Stand-in for the ad SDK's failure listener.
package ads.dispatch;

public interface Listener {
    void notifyFailure();
}
