// Stand-in for the ad SDK's listener bound to the executor it is called on.
package ads.dispatch;

import java.util.concurrent.Executor;

public class ExecutorBinding<T> {
    public final T listener;
    public final Executor executor;

    public ExecutorBinding(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
