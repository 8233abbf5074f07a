// Stand-in for the ad SDK's analytics collector state: the period tracker (h) and the player (k).
package com.google.android.gms.internal.ads;

import ads.dispatch.SlotConfig;
import ads.task.AdTaskChain;

public class q9 {
    public AdTaskChain h;
    public SlotConfig k;
}
