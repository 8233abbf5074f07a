// Stand-in for the ad SDK's mediation config: the adapter classes (a) and its ad unit (g).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class z0_2 {
    public final List<String> a = new ArrayList<>();
    public String g;
}
