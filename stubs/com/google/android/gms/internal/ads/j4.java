// Stand-in for the ad SDK's ad load request: d holds its interstitial (i) and event target (h).
package com.google.android.gms.internal.ads;

public class j4 {
    public static class Holders {
        public Object i;
        public Object h;
    }

    public final Holders d = new Holders();
}
