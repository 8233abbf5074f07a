// Stand-in for the ad SDK's shared runtime state: f() the settings store, e() the exception report;
// fields e and f the context and version info.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class t1_2 {
    public Context e;
    public Object f;
    public com.google.android.gms.ads.internal.util.f_2 settings = new com.google.android.gms.ads.internal.util.f_2();

    public Object f() {
        return settings;
    }

    public void e(Throwable error, String where) {
        j1_2.d(e, f).a(error, where);
    }
}
