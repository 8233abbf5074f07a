// Stand-in for the ad SDK's parcelable ParcelRecord: one string read from the parcel.
package ads.dispatch;

import android.os.Parcel;

public class ParcelRecord {
    public final String value;

    public ParcelRecord(Parcel parcel) {
        value = parcel.readString();
    }
}
