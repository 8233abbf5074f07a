// Stand-in for the ad SDK's request wrapped with its context.
package adcore;

import android.content.Context;

public class AdWrapper extends AdRequest {
    public final Context context;
    public final AdRequest request;

    public AdWrapper(Context context, AdRequest request) {
        this.context = context;
        this.request = request;
    }
}
