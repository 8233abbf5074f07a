// Stand-in for the ad SDK's mediation listener.
package adcore;

import android.os.RemoteException;

import adsapi.AdError;

public interface MediationListener {
    void reportError(AdError.Parcel error) throws RemoteException;

    void reportMessage(int code, String message) throws RemoteException;

    void reportCode(int code) throws RemoteException;
}
