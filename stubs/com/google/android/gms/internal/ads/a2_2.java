// Stand-in for the ad SDK's video view that takes player events.
package com.google.android.gms.internal.ads;

public interface a2_2 extends z1_2 {
    int x = 0;

    void c(String event, String... params);

    void h(String what, String extra);
}
