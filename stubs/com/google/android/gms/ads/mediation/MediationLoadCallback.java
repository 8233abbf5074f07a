// Stand-in for the ad SDK's mediation load callback.
package com.google.android.gms.ads.mediation;

import adsapi.AdError;

public interface MediationLoadCallback {
    void onAdFailedToLoad(AdError error);
}
