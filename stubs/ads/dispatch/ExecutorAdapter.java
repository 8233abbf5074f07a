// Stand-in for the ad SDK's executor adapter: it runs tasks on its executor and hands back their
// futures.
package ads.dispatch;

import com.google.android.gms.internal.ads.x1_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class ExecutorAdapter implements TaskExecutor {
    private final Executor executor;

    public ExecutorAdapter(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    @Override
    public <V> Future2<V> submit(Callable<V> task) {
        x1_2<V> future = new x1_2<>();
        executor.execute(() -> {
            try {
                future.set(task.call());
            } catch (Throwable e) {
                future.setException(e);
            }
        });
        return future;
    }

    @Override
    public Future2<?> submit(Runnable task) {
        return submit(java.util.concurrent.Executors.callable(task));
    }
}
