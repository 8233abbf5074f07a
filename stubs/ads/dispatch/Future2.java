// Stand-in for the ad SDK's listenable future.
package ads.dispatch;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface Future2<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
