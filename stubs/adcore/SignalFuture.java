// Stand-in for the ad SDK's timing of one signal provider's load.
package adcore;

public class SignalFuture implements Runnable {
    public final SignalProvider provider;
    public final long start;

    public SignalFuture(SignalProvider provider, long start) {
        this.provider = provider;
        this.start = start;
    }

    @Override
    public void run() {
    }
}
