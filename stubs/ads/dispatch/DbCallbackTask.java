// Stand-in for the ad SDK's callback that runs a transform on the opened database.
package ads.dispatch;

public class DbCallbackTask implements Disposable {
    public final Transform<?, ?> transform;
    public final int kind;
    public Throwable error;

    public DbCallbackTask(Transform<?, ?> transform, int kind) {
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object database) {
        transform.apply(database);
    }

    @Override
    public void onFailure(Throwable error) {
        this.error = error;
    }
}
