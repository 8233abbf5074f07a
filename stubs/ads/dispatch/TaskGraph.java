// Stand-in for the ad SDK's task graph: a named step on an input future, once a prerequisite is done.
package ads.dispatch;

import ads.task.AdTaskChain;

import com.google.android.gms.internal.ads.n5;
import com.google.android.gms.internal.ads.u8;

import dispatch.ChainContext;

import java.util.Collections;

public class TaskGraph {
    public final ChainContext context;

    public TaskGraph(ChainContext context) {
        this.context = context;
    }

    /** The step's output is the input's value, once the prerequisite is done as well. */
    public AdTaskChain runStep(n5 name, Future2<?> prerequisite, Future2<?> input) {
        return new AdTaskChain(context, name, name.f, prerequisite, Collections.emptyList(), u8.n(prerequisite, done -> input, Runnable::run));
    }
}
