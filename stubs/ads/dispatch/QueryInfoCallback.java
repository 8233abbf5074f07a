// Stand-in for the ad SDK's query info callback.
package ads.dispatch;

import android.os.Bundle;
import android.os.RemoteException;

public interface QueryInfoCallback {
    void onSuccess(String query, String requestJson, Bundle extras) throws RemoteException;

    void onFailure(String message) throws RemoteException;
}
