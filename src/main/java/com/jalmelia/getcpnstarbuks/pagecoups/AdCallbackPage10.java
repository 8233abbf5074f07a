package com.jalmelia.getcpnstarbuks.pagecoups;

import interstitial.FullScreenAdLoadCallback;

/**
 * The content callback page10 attaches to its interstitial.
 */
public class AdCallbackPage10 extends InterstitialContentCallback {

    /**
     * This only passes the load callback through and adds no behaviour of its own.
     */
    public AdCallbackPage10(FullScreenAdLoadCallback loadCallback) {
        super(loadCallback);
    }
}
