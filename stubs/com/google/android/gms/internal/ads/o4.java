// Stand-in for the ad SDK's banner ad manager: its current loader (n) and the callbacks that take
// loader callbacks (k).
package com.google.android.gms.internal.ads;

import ads.dispatch.LoaderCallback;
import ads.dispatch.NetworkLoader;

import java.util.ArrayList;
import java.util.List;

public class o4 {
    public static class Callbacks {
        public final List<LoaderCallback> added = new ArrayList<>();

        public void b(LoaderCallback callback) {
            added.add(callback);
        }
    }

    public NetworkLoader n;
    public final Callbacks k = new Callbacks();
}
