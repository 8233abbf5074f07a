/*
 * Binder stub that receives sign-in callbacks over IPC and forwards a completed sign-in response
 * to the SignInCallbacks implemented by its subclass.
 */
package auth.signin.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import signin.AuthAccountResult;
import signin.SignInCallbacks;
import signin.SignInCallbacksStub;
import signin.SignInResponse;

public class SignInServiceStub extends Binder implements IInterface {
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean result = false;
        boolean handledBySuper;
        // Codes above 0xFFFFFF are system transactions handled by Binder itself. App codes first
        // have their interface descriptor checked, and the check throws if the caller wrote a
        // different one.
        if (code > 0xFFFFFF) {
            handledBySuper = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
            handledBySuper = false;
        }
        if (handledBySuper) {
            return true;
        }
        // The instance must be a SignInCallbacksStub, or this cast throws.
        SignInCallbacks callbacks = (SignInCallbacksStub) this;
        // Codes 3, 4, 6, 7 and 8 read their arguments, write an empty reply and return true. Any
        // other code returns false, including system codes Binder did not handle, since none of
        // those equals 3 to 8.
        if (code != 3) {
            if (code != 4 && code != 6) {
                if (code != 7) {
                    if (code != 8) return result;
                    callbacks.onSignInComplete(ParcelUtils.readTyped(data, SignInResponse.CREATOR));
                } else {
                    Status status = ParcelUtils.readTyped(data, Status.CREATOR);
                    GoogleSignInAccount googleSignInAccount = ParcelUtils.readTyped(data, GoogleSignInAccount.CREATOR);
                }
            } else {
                Status status = ParcelUtils.readTyped(data, Status.CREATOR);
            }
        } else {
            ConnectionResult connectionStatus = ParcelUtils.readTyped(data, ConnectionResult.CREATOR);
            AuthAccountResult accountResult = ParcelUtils.readTyped(data, AuthAccountResult.CREATOR);
        }
        reply.writeNoException();
        return true;
    }

    /**
     * Registers this object under the descriptor, so a same-process queryLocalInterface returns it
     * directly and getInterfaceDescriptor supplies the value checked in onTransact.
     */
    public SignInServiceStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
