// Stand-in for the ad SDK's utilities: c gives the offline ping scheduler for a context.
package com.google.android.gms.ads.internal.util;

import android.content.Context;

import tasks.PingSchedulerProxy;

public class g_2 {
    public static PingSchedulerProxy scheduler;

    public static PingSchedulerProxy c(Context context) {
        return scheduler;
    }
}
