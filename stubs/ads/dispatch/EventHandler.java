// Stand-in for the ad SDK's chained task event handler.
package ads.dispatch;

import com.google.android.gms.internal.ads.n5;

public interface EventHandler {
    void handle(n5 task, String tag, Throwable error);
}
