// Stand-in for the sign-in SDK's AuthAccountResult: its result code, read from a parcel.
package signin;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthAccountResult {
    public static final Parcelable.Creator<AuthAccountResult> CREATOR = new Parcelable.Creator<AuthAccountResult>() {
        @Override
        public AuthAccountResult createFromParcel(Parcel parcel) {
            return new AuthAccountResult(parcel.readInt());
        }

        @Override
        public AuthAccountResult[] newArray(int size) {
            return new AuthAccountResult[size];
        }
    };

    public final int resultCode;

    public AuthAccountResult(int resultCode) {
        this.resultCode = resultCode;
    }
}
