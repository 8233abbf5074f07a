// Stand-in for the ad SDK's render notifier.
package com.google.android.gms.internal.ads;

public interface o2_2 {
    void r0();
}
