// Stand-in for the ad SDK's rendering callback.
package ads.dispatch;

import android.os.RemoteException;

import errors.LoadError;

public interface RenderingCallback {
    void onFailed(LoadError.Parcel error) throws RemoteException;
}
