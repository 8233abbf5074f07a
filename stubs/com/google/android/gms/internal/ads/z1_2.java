// Stand-in for the ad SDK's player event listener type.
package com.google.android.gms.internal.ads;

public interface z1_2 {
}
