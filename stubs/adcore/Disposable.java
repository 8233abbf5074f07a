// Stand-in for the ad SDK's future callback.
package adcore;

public interface Disposable {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
