// Stand-in for the ad SDK's background executor.
package adcore;

import java.util.concurrent.Executor;

public class Executors {
    public static final Executor background = java.util.concurrent.Executors.newCachedThreadPool();
}
