// Stand-in for the ad SDK's fallback loader: every load fails with the reason it was made for.
package b3;

import android.os.RemoteException;

public class vn implements AdLoaderBinder {
    public final wn a;

    public vn(wn delegate) {
        a = delegate;
    }

    @Override
    public void j0(Object request) throws RemoteException {
        throw new RemoteException(a.a);
    }
}
