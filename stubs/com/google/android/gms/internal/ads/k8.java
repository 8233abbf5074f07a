// Stand-in for the ad SDK's source: s hands its value to the consumer.
package com.google.android.gms.internal.ads;

public class k8 {
    public final Object value;

    public k8(Object value) {
        this.value = value;
    }

    public static void s(k8 source, d7 consumer) {
        consumer.accept(source.value);
    }
}
