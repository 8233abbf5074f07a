// Stand-in for the ad SDK's overlay host; a is its context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzbxt {
    public Context a;
}
