// Stand-in for the ad SDK's completion of a list of futures: the task runs on the executor once
// all have finished.
package com.google.android.gms.internal.ads;

import ads.dispatch.Future2;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class q8 {
    public q8(List<? extends Future2<?>> futures, boolean allMustSucceed, Executor executor, Runnable task) {
        AtomicInteger remaining = new AtomicInteger(futures.size());
        if (futures.isEmpty()) {
            executor.execute(task);
        }
        for (Future2<?> future : futures) {
            future.addListener(() -> {
                if (remaining.decrementAndGet() == 0) {
                    executor.execute(task);
                }
            }, Runnable::run);
        }
    }
}
