// Stand-in for the ad SDK's mediation adapter wrapper as the interstitial shower uses it.
package ads.dispatch;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public class AdapterWrapper2 {
    public interface Delegate {
        void show() throws RemoteException;

        void showWithContext(IObjectWrapper context) throws RemoteException;
    }

    public final Delegate delegate;
    public boolean immersive;

    public AdapterWrapper2(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setImmersive(boolean immersive) {
        this.immersive = immersive;
    }
}
