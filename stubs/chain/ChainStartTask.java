// Stand-in for the ad SDK's task run when a chained task's prerequisite finishes.
package chain;

import ads.task.AdTaskChain;

import dispatch.ChainedTask;

public class ChainStartTask implements Runnable {
    public final AdTaskChain chain;
    public final ChainedTask<?> task;
    public boolean started;

    public ChainStartTask(AdTaskChain chain, ChainedTask<?> task) {
        this.chain = chain;
        this.task = task;
    }

    @Override
    public void run() {
        started = true;
    }
}
