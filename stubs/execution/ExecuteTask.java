// Stand-in for the ad SDK's task that an executor owner runs.
package execution;

import com.google.android.gms.internal.ads.n2_2;

public class ExecuteTask implements Runnable {
    public final n2_2 owner;

    public ExecuteTask(n2_2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
