// Stand-in for the ad SDK's settable future.
package com.google.android.gms.internal.ads;

import ads.dispatch.Future2;

import core.FailableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class x1_2<V> implements Future2<V>, FailableFuture {
    private final CompletableFuture<V> future = new CompletableFuture<>();

    public boolean set(V value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        future.whenComplete((value, error) -> executor.execute(listener));
    }

    @Override
    public Throwable getFailure() {
        if (!future.isCompletedExceptionally() || future.isCancelled()) {
            return null;
        }
        try {
            future.join();
            return null;
        } catch (CompletionException e) {
            return e.getCause();
        } catch (CancellationException e) {
            return null;
        }
    }

    @Override public boolean cancel(boolean mayInterrupt) { return future.cancel(mayInterrupt); }
    @Override public boolean isCancelled() { return future.isCancelled(); }
    @Override public boolean isDone() { return future.isDone(); }
    @Override public V get() throws InterruptedException, ExecutionException { return future.get(); }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }
}
