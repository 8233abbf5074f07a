// Stand-in for the ad SDK's network request error listener.
package ads.dispatch;

public interface RequestListener {
    void onError(RequestError error);
}
