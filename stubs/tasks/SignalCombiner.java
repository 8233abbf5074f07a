// Stand-in for the ad SDK's combiner of collected signals: once every future has finished, each
// signal adds itself to the input, which is the result.
package tasks;

import ads.dispatch.Future2;

import core.FutureUtils;

import java.util.List;
import java.util.concurrent.Callable;

public class SignalCombiner implements Callable<Object> {
    public interface Signal {
        void addTo(Object input);
    }

    public final List<Future2<?>> futures;
    public final Object input;

    public SignalCombiner(List<Future2<?>> futures, Object input) {
        this.futures = futures;
        this.input = input;
    }

    @Override
    public Object call() throws Exception {
        for (Future2<?> future : futures) {
            ((Signal) FutureUtils.getDone(future)).addTo(input);
        }
        return input;
    }
}
