// Stand-in for the ad SDK's event posted to a handler with its two times.
package ads.dispatch;

public class PostedEvent implements Runnable {
    public final AdRequestHandler handler;
    public final String name;
    public final long firstTime;
    public final long secondTime;

    public PostedEvent(AdRequestHandler handler, String name, long firstTime, long secondTime) {
        this.handler = handler;
        this.name = name;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
    }

    @Override
    public void run() {
    }
}
