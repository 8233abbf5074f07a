// Stand-in for the ad SDK's callback that maps a load's result for its loader: it keeps the
// outcome.
package ads.dispatch;

public class ResponseMapper implements Disposable {
    public final Loader loader;
    public Object result;
    public Throwable error;

    public ResponseMapper(Loader loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(Object result) {
        this.result = result;
    }

    @Override
    public void onFailure(Throwable error) {
        this.error = error;
    }
}
