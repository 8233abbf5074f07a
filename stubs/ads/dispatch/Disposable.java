// Stand-in for the ad SDK's future callback.
package ads.dispatch;

public interface Disposable {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
