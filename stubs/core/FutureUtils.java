// Stand-in for the ad SDK's future helpers.
package core;

import ads.dispatch.Future2;

import com.google.android.gms.internal.ads.u8;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FutureUtils {
    public static <V> Future2<V> immediateFuture(V value) {
        return u8.a(value);
    }

    /** The value of a finished future, waiting through interrupts. */
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static <V> Future2<V> withTimeout(Future2<V> future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        return u8.m(future, timeout, unit, scheduler);
    }
}
