// Stand-in for the ad SDK's ad holder and its player event listener.
package ads.dispatch;

import com.google.android.gms.internal.ads.z1_2;

public class AdHolder {
    public z1_2 listener;
}
