// Stand-in for the sign-in SDK's SignInResponse: its result code, read from a parcel.
package signin;

import android.os.Parcel;
import android.os.Parcelable;

public class SignInResponse {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new Parcelable.Creator<SignInResponse>() {
        @Override
        public SignInResponse createFromParcel(Parcel parcel) {
            return new SignInResponse(parcel.readInt());
        }

        @Override
        public SignInResponse[] newArray(int size) {
            return new SignInResponse[size];
        }
    };

    public final int resultCode;

    public SignInResponse(int resultCode) {
        this.resultCode = resultCode;
    }
}
