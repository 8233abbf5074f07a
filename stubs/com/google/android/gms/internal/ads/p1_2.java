// Stand-in for the ad SDK's ad view holder: the view reference (j) and its attach failure (a).
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

public class p1_2 {
    public final AtomicReference<Object> j = new AtomicReference<>();
    public String failedKey;

    public void a(String key, boolean attached) {
        if (!attached) {
            failedKey = key;
        }
    }
}
