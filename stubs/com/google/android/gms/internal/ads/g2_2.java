// Stand-in for the ad SDK's ad web view: its JS events (l0, dispatchJsEvent), GMSG dispatch (L), its
// client (M0), its reload (r) and its listener call (d0).
package com.google.android.gms.internal.ads;

import ads.dispatch.JsEventSink;

import java.util.Map;

import org.json.JSONObject;

public interface g2_2 extends JsEventSink {
    void r();

    Object M0();

    void L(String name, Map<String, ?> params);

    void l0(String name, JSONObject data);

    void d0(Object manager);
}
