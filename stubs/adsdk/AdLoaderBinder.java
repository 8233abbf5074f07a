// Stand-in for the ad SDK's native ad loader interface, which the built or fallback loader implements.
package adsdk;

import android.os.RemoteException;

public interface AdLoaderBinder {
    void loadAd(Object request) throws RemoteException;
}
