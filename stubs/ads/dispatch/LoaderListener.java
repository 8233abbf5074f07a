// Stand-in for the ad SDK's listener that takes a loader.
package ads.dispatch;

public interface LoaderListener {
    void attach(Object loader);
}
