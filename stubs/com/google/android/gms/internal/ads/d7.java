// Stand-in for the ad SDK's consumer that a source feeds.
package com.google.android.gms.internal.ads;

public interface d7 {
    void accept(Object value);
}
