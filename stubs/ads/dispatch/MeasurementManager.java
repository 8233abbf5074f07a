// Stand-in for the ad SDK's measurement manager interface.
package ads.dispatch;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface MeasurementManager extends IInterface {
    void registerListener(IObjectWrapper context, ListenerWrapper listener) throws RemoteException;
}
