// Stand-in for the ad SDK's video surface holder with its player controller.
package com.google.android.gms.internal.ads;

import core.AdPlayerController;
import core.AdSurfaceHolder;

public class c2_2 implements AdSurfaceHolder {
    public static final int B = 0;

    public AdPlayerController r;
}
