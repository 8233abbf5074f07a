// Stand-in for the ad SDK's offline ping sender scheduler.
package tasks;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface PingSchedulerProxy {
    void schedule(IObjectWrapper context) throws RemoteException;
}
