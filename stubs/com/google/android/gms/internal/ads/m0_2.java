// Stand-in for the ad SDK's CSI report entry: its params (b), their lock (c) and its target (b()).
package com.google.android.gms.internal.ads;

import adsdk.ReportTarget;

import java.util.Map;

public class m0_2 {
    public final Map<String, String> b;
    public final Object c = new Object();
    private final ReportTarget target;

    public m0_2(Map<String, String> params, ReportTarget target) {
        this.b = params;
        this.target = target;
    }

    public ReportTarget b() {
        return target;
    }
}
