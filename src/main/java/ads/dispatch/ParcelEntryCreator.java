/*
 * Recreates ParcelEntry objects from a Parcel by delegating to ParcelEntry's Parcel constructor,
 * and supplies typed arrays for them.
 */
package ads.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelEntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelEntry(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of length i whose elements are all null.
        return new ParcelEntry[i];
    }
}
