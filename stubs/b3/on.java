// Stand-in for the ad SDK's request parcel: the request's extras and its test device id.
package b3;

import android.os.Bundle;

public class on {
    public final Bundle a;
    public final String b;

    public on(Bundle extras, String testDeviceId) {
        a = extras;
        b = testDeviceId;
    }
}
