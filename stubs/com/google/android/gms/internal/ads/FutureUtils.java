// Stand-in for the ad SDK's future helpers: whenAll waits for every future, then runs a task.
package com.google.android.gms.internal.ads;

import ads.dispatch.Future2;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class FutureUtils {
    public static class Combiner {
        private final List<? extends Future2<?>> futures;

        Combiner(List<? extends Future2<?>> futures) {
            this.futures = futures;
        }

        /** The task's result, run on the executor once every future has finished. */
        public <V> Future2<V> call(Callable<V> task, Executor executor) {
            x1_2<V> result = new x1_2<>();
            Runnable run = () -> executor.execute(() -> {
                try {
                    result.set(task.call());
                } catch (Exception e) {
                    result.setException(e);
                }
            });
            AtomicInteger remaining = new AtomicInteger(futures.size());
            if (futures.isEmpty()) {
                run.run();
            }
            for (Future2<?> future : futures) {
                future.addListener(() -> {
                    if (remaining.decrementAndGet() == 0) {
                        run.run();
                    }
                }, Runnable::run);
            }
            return result;
        }
    }

    public static Combiner whenAll(List<? extends Future2<?>> futures) {
        return new Combiner(futures);
    }
}
