// Stand-in for the ad SDK's ad listener that takes the delivered values.
package com.google.android.gms.internal.ads;

import adcore.AdSpec;
import adcore.Callbacks;
import adcore.QueryInfoParams;

public interface AdListener {
    void deliverString(String value, Callbacks callbacks);

    void deliverSpec(AdSpec spec, QueryInfoParams params);
}
