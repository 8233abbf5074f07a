// Stand-in for the ad SDK's ad renderer.
package adcore;

import android.os.RemoteException;

import adsapi.AdError;

public interface AdRenderer {
    void reportFailure(AdError.Parcel error) throws RemoteException;
}
