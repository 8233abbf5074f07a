// Stand-in for the ad SDK's tracker of a web view's load.
package ads.dispatch;

public class WebViewLoadTracker {
    public boolean loaded;

    public void markLoaded() {
        loaded = true;
    }
}
