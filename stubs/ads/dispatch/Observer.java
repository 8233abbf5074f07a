// Stand-in for the ad SDK's view observer.
package ads.dispatch;

public interface Observer {
    void attach(Object view);
}
