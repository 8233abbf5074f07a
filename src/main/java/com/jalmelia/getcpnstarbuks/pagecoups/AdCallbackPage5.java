package com.jalmelia.getcpnstarbuks.pagecoups;

import interstitial.FullScreenAdLoadCallback;

/**
 * The content callback page5 attaches to its interstitial.
 */
public class AdCallbackPage5 extends InterstitialContentCallback {

    /**
     * This only passes the load callback through and adds no behaviour of its own.
     */
    public AdCallbackPage5(FullScreenAdLoadCallback loadCallback) {
        super(loadCallback);
    }
}
