// Stand-in for the ad SDK's offline ping store and its context.
package ads.dispatch;

import android.content.Context;

public class OfflinePingStore {
    public final Context context;

    public OfflinePingStore(Context context) {
        this.context = context;
    }
}
