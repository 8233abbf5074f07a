// Stand-in for the ad SDK's named chain tasks: f is the task's name.
package com.google.android.gms.internal.ads;

public enum n5 {
    SIGNALS("signals"),
    REQUEST_PARCEL("request_parcel");

    public final String f;

    n5(String name) {
        f = name;
    }
}
