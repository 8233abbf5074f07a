// Stand-in for the ad SDK's mediation adapter wrapper.
package core;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.x3_2;

import java.util.List;

public class AdapterWrapper2 {
    public interface Adapter {
        boolean isInitializable() throws RemoteException;

        void initialize(IObjectWrapper context, x3_2 callback, List<String> adUnitIds) throws RemoteException;
    }

    public final Adapter adapter;

    public AdapterWrapper2(Adapter adapter) {
        this.adapter = adapter;
    }

    public boolean isEmpty() {
        return adapter == null;
    }
}
