// Stand-in for the ad SDK's holder of the JS engine's future.
package com.google.android.gms.internal.ads;

public class EngineHolder {
    public final x1_2<Object> future = new x1_2<>();

    public void setException(Throwable error) {
        future.setException(error);
    }
}
