// Stand-in for the ad SDK's completion of a list of futures: the task runs on the executor once
// all have finished.
package com.google.android.gms.internal.ads;

import ads.dispatch.Future2;

import java.util.List;
import java.util.concurrent.Executor;

public class q8 {
    public q8(List<? extends Future2<?>> futures, boolean allMustSucceed, Executor executor, Runnable task) {
        FutureUtils.whenAll(futures).call(() -> {
            task.run();
            return null;
        }, executor);
    }
}
