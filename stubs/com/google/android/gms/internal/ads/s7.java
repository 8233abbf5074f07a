// Stand-in for the ad SDK's empty immutable map.
package com.google.android.gms.internal.ads;

import java.util.Collections;

public class s7<K, V> extends g7<K, V> {
    public static final s7<Object, Object> l = new s7<>();

    private s7() {
        super(Collections.emptyMap());
    }
}
