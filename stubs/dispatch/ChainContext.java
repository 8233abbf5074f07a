// Stand-in for the ad SDK's chain context: its executors and the listener told of new tasks.
package dispatch;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class ChainContext {
    public interface TaskListener {
        void onTaskCreated(ChainedTask<?> task);
    }

    public Executor executor;
    public ScheduledExecutorService scheduler;
    public TaskListener taskListener;
}
