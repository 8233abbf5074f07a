// Stand-in for the ad SDK's equality helper.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public class v5 {
    public static boolean c(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
