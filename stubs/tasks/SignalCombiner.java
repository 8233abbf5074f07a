// Stand-in for the ad SDK's combiner of collected signals: the values of the finished futures, with
// the input.
package tasks;

import ads.dispatch.Future2;

import core.FutureUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SignalCombiner implements Callable<List<Object>> {
    public final List<Future2<?>> futures;
    public final Object input;

    public SignalCombiner(List<Future2<?>> futures, Object input) {
        this.futures = futures;
        this.input = input;
    }

    @Override
    public List<Object> call() throws Exception {
        List<Object> values = new ArrayList<>();
        values.add(input);
        for (Future2<?> future : futures) {
            values.add(FutureUtils.getDone(future));
        }
        return values;
    }
}
