// Stand-in for the ad SDK's request parcel factory.
package adhelper;

import android.os.Bundle;

import adsdk.RequestData;
import adsdk.RequestParcel;

public class RequestParcels {
    public static RequestParcel create(Bundle extras, String testDeviceId, RequestData data) {
        return new RequestParcel(extras, testDeviceId);
    }
}
