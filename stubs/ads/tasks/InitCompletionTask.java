// Stand-in for the ad SDK's task run once every adapter has started: it completes the initializer.
package ads.tasks;

import core.AdInitializer;

public class InitCompletionTask implements Runnable {
    public final AdInitializer initializer;

    public InitCompletionTask(AdInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void run() {
        synchronized (initializer) {
            initializer.initialized = true;
        }
        initializer.future.set(true);
    }
}
