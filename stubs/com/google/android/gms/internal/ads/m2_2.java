// Stand-in for the ad SDK's rewarded manager: its context, linked ad unit, adapter source and the
// reference that marks it live.
package com.google.android.gms.internal.ads;

import android.content.Context;

import core.AdapterPair;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public class m2_2 {
    public interface AdapterSource {
        AdapterPair a(String adapterName, JSONObject params);
    }

    public static class AdUnit {
        public String f;
    }

    public static class Live {
        public final AtomicReference<Object> b = new AtomicReference<>();
    }

    public Context f;
    public final AdUnit g = new AdUnit();
    public final Live h = new Live();
    public AdapterSource i;
}
