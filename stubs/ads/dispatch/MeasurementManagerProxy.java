// Stand-in for the ad SDK's proxy to a remote measurement manager: it keeps the listener it
// registers.
package ads.dispatch;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

public class MeasurementManagerProxy implements MeasurementManager {
    public final IBinder binder;
    public ListenerWrapper listener;

    public MeasurementManagerProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public void registerListener(IObjectWrapper context, ListenerWrapper listener) {
        this.listener = listener;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
