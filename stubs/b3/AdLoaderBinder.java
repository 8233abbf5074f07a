// Stand-in for the ad SDK's native ad loader interface, which the built or fallback loader implements.
package b3;

import android.os.RemoteException;

public interface AdLoaderBinder {
    void j0(Object request) throws RemoteException;
}
