// Stand-in for the ad SDK's adapter start event posted to the initializer's sink.
package core;

public class InitTask implements Runnable {
    public final String adapterName;
    public final int event;

    public InitTask(String adapterName, int event) {
        this.adapterName = adapterName;
        this.event = event;
    }

    @Override
    public void run() {
    }
}
