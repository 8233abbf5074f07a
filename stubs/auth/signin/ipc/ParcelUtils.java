// Stand-in for the sign-in SDK's parcel read helper: a presence flag, then the object.
package auth.signin.ipc;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    public static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
