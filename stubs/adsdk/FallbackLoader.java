// Stand-in for the ad SDK's fallback loader: every load fails with the reason it was made for.
package adsdk;

import android.os.RemoteException;

public class FallbackLoader implements AdLoaderBinder {
    public final FallbackLoaderDelegate delegate;

    public FallbackLoader(FallbackLoaderDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void loadAd(Object request) throws RemoteException {
        throw new RemoteException(delegate.message);
    }
}
