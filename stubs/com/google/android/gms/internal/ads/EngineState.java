// Stand-in for the ad SDK's JS engine state: its lock, load state and engine.
package com.google.android.gms.internal.ads;

import adcore.JsEngine;

public class EngineState {
    public final Object lock = new Object();
    public int loadState;
    public JsEngine engine;
}
