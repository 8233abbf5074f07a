// Stand-in for the ad SDK's native loader task: it creates the loader builder for its ad unit.
package adsdk;

import android.content.Context;

public class NativeLoaderTask {
    public final AdClientFactory factory;
    public final Context context;
    public final String adUnitId;
    public final AdapterCreator adapterCreator;

    public NativeLoaderTask(AdClientFactory factory, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.factory = factory;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    public NativeLoaderBuilder create(Context context, boolean remote) {
        return new NativeLoaderBuilder(context, adUnitId);
    }
}
