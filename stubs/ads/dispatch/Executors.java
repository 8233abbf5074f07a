// Stand-in for the ad SDK's shared executors: a background pool and a direct one.
package ads.dispatch;

public class Executors {
    public static final TaskExecutor backgroundExecutor = new ExecutorAdapter(java.util.concurrent.Executors.newCachedThreadPool());
    public static final TaskExecutor DEFAULT = new ExecutorAdapter(Runnable::run);
}
