// Stand-in for the ad SDK's settings store: the values loaded from the "admob" preferences, the
// app settings, the adapter statuses and CLD text (n()), and the listeners run on a settings change.
package com.google.android.gms.ads.internal.util;

import android.content.SharedPreferences;

import core.AdapterStatus;
import dispatch.AppSettingsInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class f_2 {
    public static class Info {
        public final Map<String, AdapterStatus> c = new LinkedHashMap<>();
        public String e;
    }

    public final Object a = new Object();
    public final List<Runnable> c = new ArrayList<>();
    public SharedPreferences f;
    public SharedPreferences.Editor g;
    public boolean h = true, k, s, t, w;
    public String i, j, u, v, x;
    public int o, p = -1, y = -1, z = -1;
    public long m, n, A;
    public Set<String> q = new HashSet<>();
    public JSONObject r = new JSONObject();
    public AppSettingsInfo l = new AppSettingsInfo("", 0L);
    public final Info info = new Info();

    public void m() {
    }

    public Info n() {
        return info;
    }

    public void p() {
    }

    public void r() {
    }

    /** Sets whether the device is linked, and stores it. */
    public void k(boolean linked) {
        synchronized (a) {
            w = linked;
            if (g != null) {
                g.putBoolean("linked_device", linked).apply();
            }
        }
    }

    /** Sets the linked ad unit, and stores it. */
    public void l(String adUnit) {
        synchronized (a) {
            x = adUnit;
            if (g != null) {
                g.putString("linked_ad_unit", adUnit).apply();
            }
        }
    }
}
