// Stand-in for the ad SDK's callback from a network loader to its banner manager.
package ads.dispatch;

import com.google.android.gms.internal.ads.o4;

public class LoaderCallback {
    public final NetworkLoader loader;
    public final o4 manager;
    public final Object callbacks;

    public LoaderCallback(NetworkLoader loader, o4 manager, Object callbacks) {
        this.loader = loader;
        this.manager = manager;
        this.callbacks = callbacks;
    }
}
