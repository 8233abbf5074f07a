// Stand-in for the ad SDK's content snapshot: its counts and options, k its content weight; b()
// finishes it.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public class l_2 {
    public final int[] options;
    public int k;
    public boolean finished;

    public l_2(int a, int b, int c, int d, int e, int f, int g, int h) {
        options = new int[]{a, b, c, d, e, f, g, h};
    }

    public void b() {
        finished = true;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && Arrays.equals(options, ((l_2) other).options) && k == ((l_2) other).k;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(options) * 31 + k;
    }
}
