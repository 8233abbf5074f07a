// Stand-in for the ad SDK's load listener: a failed request, or a finished page load.
package ads.dispatch;

public interface LoadFailureListener {
    void onLoadFailed(RequestError error);

    void onLoadFinished(boolean loaded);
}
