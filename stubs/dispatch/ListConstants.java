// Stand-in for the ad SDK's list constants.
package dispatch;

import com.google.android.gms.internal.ads.f7;

import java.util.Collections;

public class ListConstants {
    public static final f7<Object> EMPTY = f7.q(Collections.emptyList());
}
