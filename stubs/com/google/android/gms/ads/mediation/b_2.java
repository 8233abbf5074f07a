// Stand-in for the ad SDK's timestamp seeker.
package com.google.android.gms.ads.mediation;

import ads.dispatch.InputSource;
import ads.dispatch.SeekResult;

public interface b_2 {
    SeekResult searchForTimestamp(InputSource input, long targetTimestamp);

    void onSeekFinished();
}
