// Stand-in for the ad SDK's view tracker.
package com.google.android.gms.internal.ads;

import android.view.View;

public interface w2_2 {
    void O0(View view);
}
