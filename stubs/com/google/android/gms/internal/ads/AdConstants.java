// Stand-in for the ad SDK's constants.
package com.google.android.gms.internal.ads;

public class AdConstants {
    public static final int version = 1;
}
