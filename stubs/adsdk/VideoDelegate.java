// Stand-in for the ad SDK's video controller delegate, which the SDK hands in.
package adsdk;

import android.os.RemoteException;

public interface VideoDelegate {
    void setVideoLifecycleCallbacks(VideoCallbacksAdapter callbacks) throws RemoteException;
}
