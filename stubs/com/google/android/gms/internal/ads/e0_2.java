// Stand-in for the ad SDK's video event listener interface.
package com.google.android.gms.internal.ads;

public interface e0_2 {
}
