// Stand-in for the ad SDK's internal task; k is its step.
package com.google.android.gms.internal.ads;

public interface d_2 {
    void k();
}
