// Stand-in for the ad SDK's rewarded ad loader; d loads with request params.
package com.google.android.gms.internal.ads;

import ads.dispatch.AdRequestParams;

public class n4 {
    public interface Loader {
        void k0(AdRequestParams params);
    }

    public Loader d;
}
