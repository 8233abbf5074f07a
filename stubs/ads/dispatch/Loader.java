// Stand-in for the ad SDK's loader: its factory, scheduler and callback executor.
package ads.dispatch;

import java.util.concurrent.Executor;

public class Loader {
    public Object factory;
    public Object scheduler;
    public Executor executor;
}
