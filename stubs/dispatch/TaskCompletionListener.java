// Stand-in for the ad SDK's listener on a chained task's outcome: it keeps the outcome.
package dispatch;

import ads.dispatch.Disposable;
import ads.task.AdTaskChain;

public class TaskCompletionListener<V> implements Disposable {
    public final AdTaskChain chain;
    public final ChainedTask<V> task;
    public Object result;
    public Throwable error;

    public TaskCompletionListener(AdTaskChain chain, ChainedTask<V> task) {
        this.chain = chain;
        this.task = task;
    }

    @Override
    public void onSuccess(Object result) {
        this.result = result;
    }

    @Override
    public void onFailure(Throwable error) {
        this.error = error;
    }
}
