// Stand-in for the ad SDK's execution selector.
package com.google.android.gms.internal.ads;

public class l2_2 {
}
