// Stand-in for the ad SDK's completion callback.
package adsdk;

import android.os.RemoteException;

import java.util.List;

public interface RemoteCallback {
    void onComplete(List<?> results) throws RemoteException;
}
