// Stand-in for the ad SDK's load listener proxy.
package adsdk;

import android.os.RemoteException;

public class LoadListenerProxy {
    public interface Listener {
        void onAdFailedToLoad(int code) throws RemoteException;
    }

    public Listener listener;
}
