// Stand-in for the ad SDK's chained task: its input, name and output future.
package dispatch;

import ads.dispatch.Future2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ChainedTask<V> implements Future2<V> {
    public final Object input;
    public final String name;
    public final Future2<V> output;

    public ChainedTask(Object input, String name, Future2<V> output) {
        this.input = input;
        this.name = name;
        this.output = output;
    }

    @Override public void addListener(Runnable listener, Executor executor) { output.addListener(listener, executor); }
    @Override public boolean cancel(boolean mayInterrupt) { return output.cancel(mayInterrupt); }
    @Override public boolean isCancelled() { return output.isCancelled(); }
    @Override public boolean isDone() { return output.isDone(); }
    @Override public V get() throws InterruptedException, ExecutionException { return output.get(); }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return output.get(timeout, unit);
    }
}
