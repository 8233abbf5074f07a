// Stand-in for the ad SDK's parcelable ParcelEntry: one string read from the parcel.
package ads.dispatch;

import android.os.Parcel;

public class ParcelEntry {
    public final String value;

    public ParcelEntry(Parcel parcel) {
        value = parcel.readString();
    }
}
