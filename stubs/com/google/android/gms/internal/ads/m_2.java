// Stand-in for the ad SDK's queue of content snapshots.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class m_2 {
    public final Object a = new Object();
    public final List<l_2> c = new ArrayList<>();

    public void b(l_2 snapshot) {
        synchronized (a) {
            c.add(snapshot);
        }
    }
}
