// Stand-in for the ad SDK's listener on one adapter's start-up future.
package core;

import com.google.android.gms.internal.ads.x1_2;

public class AdLoadCallback implements Runnable {
    public final AdInitializer initializer;
    public final Object lock;
    public final x1_2<?> future;
    public final String adapterName;
    public final long startTime;

    public AdLoadCallback(AdInitializer initializer, Object lock, x1_2<?> future, String adapterName, long startTime) {
        this.initializer = initializer;
        this.lock = lock;
        this.future = future;
        this.adapterName = adapterName;
        this.startTime = startTime;
    }

    @Override
    public void run() {
    }
}
