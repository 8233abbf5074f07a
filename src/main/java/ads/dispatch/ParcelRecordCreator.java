/*
 * Recreates ParcelRecord objects from a Parcel by delegating to ParcelRecord's Parcel constructor,
 * and supplies typed arrays for them.
 */
package ads.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelRecord(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of length i whose elements are all null.
        return new ParcelRecord[i];
    }
}
