// Stand-in for the ad SDK's access check request: context, tag and data.
package ads.tasks;

import android.content.Context;

public class AdRequestCheck {
    public final Context context;
    public final String tag;
    public final Object data;

    public AdRequestCheck(Context context, String tag, Object data) {
        this.context = context;
        this.tag = tag;
        this.data = data;
    }
}
