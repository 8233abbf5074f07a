// Stand-in for the ad SDK's native loader builder. The built loader hands each loaded ad, made
// from the request's extras, to the registered native ad listener.
package b3;

import android.content.Context;
import android.os.RemoteException;

import ads.dispatch.yy;

public class vl implements AdLoaderBinder {
    public final Context a;
    public final String b;
    public zy nativeListener;
    public gk adListener;

    public vl(Context context, String adUnitId) {
        a = context;
        b = adUnitId;
    }

    public void H0(zy listener) throws RemoteException {
        nativeListener = listener;
    }

    public void w1(gk listener) throws RemoteException {
        adListener = listener;
    }

    public AdLoaderBinder b() throws RemoteException {
        return this;
    }

    @Override
    public void j0(Object request) throws RemoteException {
        if (nativeListener != null) {
            nativeListener.a.onNativeAdLoaded(new yy(((on) request).a));
        }
    }
}
