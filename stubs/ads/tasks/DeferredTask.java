// Stand-in for the ad SDK's work deferred once access is granted.
package ads.tasks;

public class DeferredTask implements Runnable {
    public final AdRequestCheck check;
    public final int kind;

    public DeferredTask(AdRequestCheck check, int kind) {
        this.check = check;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
