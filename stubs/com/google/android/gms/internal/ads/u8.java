// Stand-in for the ad SDK's future helpers: a finished future (a) and a timed one (m).
package com.google.android.gms.internal.ads;

import ads.dispatch.Future2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class u8 {
    public static <V> Future2<V> a(V value) {
        x1_2<V> future = new x1_2<>();
        future.set(value);
        return future;
    }

    /** The future's outcome, or a TimeoutException once the time has passed. */
    public static <V> Future2<V> m(Future2<V> input, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        x1_2<V> result = new x1_2<>();
        input.addListener(() -> {
            try {
                result.set(input.get());
            } catch (ExecutionException e) {
                result.setException(e.getCause());
            } catch (Exception e) {
                result.setException(e);
            }
        }, Runnable::run);
        scheduler.schedule(() -> result.setException(new TimeoutException()), timeout, unit);
        return result;
    }
}
