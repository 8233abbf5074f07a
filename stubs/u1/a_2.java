// Stand-in for the ad SDK's request parcel factory.
package u1;

import android.os.Bundle;

import b3.nn;
import b3.on;

public class a_2 {
    public static on a(Bundle extras, String testDeviceId, nn data) {
        return new on(extras, testDeviceId);
    }
}
