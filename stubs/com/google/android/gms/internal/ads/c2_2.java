// Stand-in for the ad SDK's ad config that holds the video surface: its player controller (r) and
// its signal parts (h, v, w).
package com.google.android.gms.internal.ads;

import core.AdPlayerController;
import core.AdSurfaceHolder;

public class c2_2 implements AdSurfaceHolder {
    public static final int B = 0;

    public AdPlayerController r;
    public Object h;
    public Object v;
    public Object w;
}
