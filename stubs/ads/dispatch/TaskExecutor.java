// Stand-in for the ad SDK's executor that hands back futures.
package ads.dispatch;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
    <V> Future2<V> submit(Callable<V> task);

    Future2<?> submit(Runnable task);
}
