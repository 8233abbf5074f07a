// Stand-in for the ad SDK's transform that makes the request parcel from the collected signals.
package ads.dispatch;

import com.google.android.gms.internal.ads.m1_2;

import core.FutureUtils;

import dispatch.SyncTransform;

public class RequestTransform implements SyncTransform {
    public final AdRequestBuilder builder;
    public final Future2<?> signals;

    public RequestTransform(AdRequestBuilder builder, Future2<?> signals) {
        this.builder = builder;
        this.signals = signals;
    }

    @Override
    public Object apply(Object request) throws Exception {
        return new m1_2(request, FutureUtils.getDone(signals));
    }
}
