// Stand-in for the ad SDK's request parcel: the request and its signals.
package com.google.android.gms.internal.ads;

public class m1_2 {
    public final Object request;
    public final Object signals;

    public m1_2(Object request, Object signals) {
        this.request = request;
        this.signals = signals;
    }
}
