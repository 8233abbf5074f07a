// Stand-in for the ad SDK's chain step that hands on a given future.
package dispatch;

import ads.dispatch.Future2;

public class FutureStep implements AsyncStep {
    public final Future2<?> future;
    public final int kind;

    public FutureStep(Future2<?> future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public Future2 apply(Object input) {
        return future;
    }
}
