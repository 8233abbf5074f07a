// Stand-in for the ad SDK's holder of a slot map.
package ads.dispatch;

import com.google.android.gms.internal.ads.q9;

public class AdTaskHolder {
    public final q9 holder;

    public AdTaskHolder(q9 holder) {
        this.holder = holder;
    }
}
