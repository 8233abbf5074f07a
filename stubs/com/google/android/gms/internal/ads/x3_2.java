// Stand-in for the ad SDK's adapter initialization callback.
package com.google.android.gms.internal.ads;

public interface x3_2 {
}
