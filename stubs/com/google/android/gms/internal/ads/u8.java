// Stand-in for the ad SDK's future helpers: a finished future (a), a timed one (m), a catching
// step (l) and an asynchronous transform (n).
package com.google.android.gms.internal.ads;

import ads.dispatch.Future2;

import core.FutureUtils;

import dispatch.AsyncStep;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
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

    /** The input's value; a failure of the given type goes through the step instead. */
    public static Future2 l(Future2 input, Class type, AsyncStep step, Executor executor) {
        x1_2<Object> result = new x1_2<>();
        input.addListener(() -> {
            try {
                result.set(FutureUtils.getDone(input));
            } catch (ExecutionException e) {
                if (type.isInstance(e.getCause())) {
                    follow(step, e.getCause(), result);
                } else {
                    result.setException(e.getCause());
                }
            }
        }, executor);
        return result;
    }

    /** The step applied to the input's value, once it has one. */
    public static Future2 n(Future2 input, AsyncStep step, Executor executor) {
        x1_2<Object> result = new x1_2<>();
        input.addListener(() -> {
            try {
                follow(step, FutureUtils.getDone(input), result);
            } catch (ExecutionException e) {
                result.setException(e.getCause());
            }
        }, executor);
        return result;
    }

    private static void follow(AsyncStep step, Object value, x1_2<Object> result) {
        try {
            Future2<?> next = step.apply(value);
            next.addListener(() -> {
                try {
                    result.set(FutureUtils.getDone(next));
                } catch (ExecutionException e) {
                    result.setException(e.getCause());
                }
            }, Runnable::run);
        } catch (Exception e) {
            result.setException(e);
        }
    }
}
