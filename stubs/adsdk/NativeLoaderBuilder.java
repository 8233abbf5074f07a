// Stand-in for the ad SDK's native loader builder. The built loader hands each loaded ad, made
// from the request's extras, to the registered native ad listener.
package adsdk;

import android.content.Context;
import android.os.RemoteException;

import ads.dispatch.NativeAdImpl;

public class NativeLoaderBuilder implements AdLoaderBinder {
    public final Context context;
    public final String adUnitId;
    public NativeAdListenerAdapter nativeListener;
    public AdListenerAdapter adListener;

    public NativeLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void addNativeAdListener(NativeAdListenerAdapter listener) throws RemoteException {
        nativeListener = listener;
    }

    public void setAdListener(AdListenerAdapter listener) throws RemoteException {
        adListener = listener;
    }

    public AdLoaderBinder build() throws RemoteException {
        return this;
    }

    @Override
    public void loadAd(Object request) throws RemoteException {
        if (nativeListener != null) {
            nativeListener.listener.onNativeAdLoaded(new NativeAdImpl(((RequestParcel) request).extras));
        }
    }
}
