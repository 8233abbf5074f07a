// Stand-in for the ad SDK's interstitial loader: its bid event (i).
package com.google.android.gms.internal.ads;

import ads.dispatch.BidEvent;

public class d5 {
    public BidEvent i;
}
