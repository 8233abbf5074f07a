/*
 * Base for work run on the shared background executor: submit hands the callback, built once per
 * task around this instance, to that executor and returns its future.
 */
package ads.tasks;

import ads.dispatch.ExecutorAdapter;
import ads.dispatch.Executors;
import ads.dispatch.Future2;

import app.overlay.DispatchRunnable;

public abstract class SubmittableTask {
    public final Runnable callback = new DispatchRunnable(this);

    public abstract void execute();

    public final Future2<?> submit() {
        return ((ExecutorAdapter) Executors.backgroundExecutor).submit(this.callback);
    }
}
