// Stand-in for the ad SDK's start of a task chain on an input future.
package tasks;

import ads.dispatch.Future2;
import ads.dispatch.TaskGraph;
import ads.task.AdTaskChain;

import com.google.android.gms.internal.ads.n5;
import com.google.android.gms.internal.ads.u8;

import java.util.Collections;

public class TaskSteps {
    public static AdTaskChain start(Future2<?> input, n5 name, TaskGraph graph) {
        return new AdTaskChain(graph.context, name, name.f, u8.a(null), Collections.emptyList(), input);
    }
}
