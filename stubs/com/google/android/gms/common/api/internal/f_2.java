// Stand-in for the play services task that cancels the availability notification: its context and
// availability checker.
package com.google.android.gms.common.api.internal;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public class f_2 {
    public final Context c;
    public final GoogleApiAvailabilityLight d;

    public f_2(Context context, GoogleApiAvailabilityLight checker) {
        c = context;
        d = checker;
    }
}
