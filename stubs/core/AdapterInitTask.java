// Stand-in for the ad SDK's task that starts one adapter with its payloads.
package core;

import java.util.List;

public class AdapterInitTask implements Runnable {
    public final AdInitializer initializer;
    public final AdapterWrapper2 adapter;
    public final AdapterInitListener listener;
    public final List<BundleAdPayload> payloads;
    public final String adapterName;

    public AdapterInitTask(AdInitializer initializer, AdapterWrapper2 adapter, AdapterInitListener listener,
                           List<BundleAdPayload> payloads, String adapterName) {
        this.initializer = initializer;
        this.adapter = adapter;
        this.listener = listener;
        this.payloads = payloads;
        this.adapterName = adapterName;
    }

    @Override
    public void run() {
    }
}
