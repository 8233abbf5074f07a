// Stand-in for the ad SDK's network loader: its listener, and whether it runs.
package ads.dispatch;

import com.google.android.gms.internal.ads.g2_2;

public class NetworkLoader {
    public g2_2 listener;
    public boolean started;
    public boolean cancelled;

    public void start() {
        started = true;
    }

    public void cancel() {
        cancelled = true;
    }
}
