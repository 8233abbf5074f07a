// Stand-in for the ad SDK's request parcel: the request's extras and its test device id.
package adsdk;

import android.os.Bundle;

public class RequestParcel {
    public final Bundle extras;
    public final String testDeviceId;

    public RequestParcel(Bundle extras, String testDeviceId) {
        this.extras = extras;
        this.testDeviceId = testDeviceId;
    }
}
