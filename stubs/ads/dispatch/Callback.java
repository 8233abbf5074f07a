// Stand-in for the ad SDK's result callback.
package ads.dispatch;

public interface Callback {
    void onResult(Object result);
}
