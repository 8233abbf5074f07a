// Stand-in for the ad SDK's exception reporter.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class j1_2 {
    public final Context context;
    public final Object versionInfo;

    public j1_2(Context context, Object versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }

    public static j1_2 d(Context context, Object versionInfo) {
        return new j1_2(context, versionInfo);
    }

    public void a(Throwable error, String where) {
    }
}
