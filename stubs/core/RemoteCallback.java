// Stand-in for the ad SDK's initialization status callback.
package core;

import android.os.RemoteException;

import java.util.List;

public interface RemoteCallback {
    void onStatus(List<AdapterStatus> statuses) throws RemoteException;
}
