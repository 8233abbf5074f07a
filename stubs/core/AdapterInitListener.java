// Stand-in for the ad SDK's listener on one adapter's initialization.
package core;

import com.google.android.gms.internal.ads.x1_2;

public class AdapterInitListener {
    public final AdInitializer initializer;
    public final Object lock;
    public final String adapterName;
    public final long startTime;
    public final x1_2<?> future;

    public AdapterInitListener(AdInitializer initializer, Object lock, String adapterName, long startTime, x1_2<?> future) {
        this.initializer = initializer;
        this.lock = lock;
        this.adapterName = adapterName;
        this.startTime = startTime;
        this.future = future;
    }

    public void onInitializationFailed(String message) {
        initializer.updateStatus(adapterName, false, message, 0);
        future.set(null);
    }
}
