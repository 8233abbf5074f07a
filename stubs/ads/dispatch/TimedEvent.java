// Stand-in for the ad SDK's event posted to a handler with the time it was posted.
package ads.dispatch;

public class TimedEvent implements Runnable {
    public final AdRequestHandler handler;
    public final Object event;
    public final long elapsedRealtime;

    public TimedEvent(AdRequestHandler handler, Object event, long elapsedRealtime) {
        this.handler = handler;
        this.event = event;
        this.elapsedRealtime = elapsedRealtime;
    }

    @Override
    public void run() {
    }
}
