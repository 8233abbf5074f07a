// Stand-in for the ad SDK's CSI reporter: a queue of entries (a), the base params (b), the merge of
// params (a(...)) and the report (b(...)), which keeps what it sent.
package com.google.android.gms.internal.ads;

import adsdk.ReportTarget;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class i0_2 {
    public final BlockingQueue<m0_2> a = new LinkedBlockingQueue<>();
    public final LinkedHashMap<String, String> b = new LinkedHashMap<>();
    public final List<Map<String, String>> sent = new ArrayList<>();

    public Map<String, String> a(Map<String, String> base, Map<String, String> params) {
        Map<String, String> merged = new LinkedHashMap<>(base);
        merged.putAll(params);
        return merged;
    }

    public void b(Map<String, String> params, ReportTarget target) {
        sent.add(params);
    }
}
