// Stand-in for the ad SDK's executor with the consumer of the map it is handed.
package adcore;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class ExecutorHolder {
    public final Executor executor;
    public final Consumer<Map> delegate;

    public ExecutorHolder(Executor executor, Consumer<Map> delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }
}
