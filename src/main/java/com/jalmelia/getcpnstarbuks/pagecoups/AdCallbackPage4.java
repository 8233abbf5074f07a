package com.jalmelia.getcpnstarbuks.pagecoups;

import interstitial.FullScreenAdLoadCallback;

/**
 * The content callback page4 attaches to its interstitial.
 */
public class AdCallbackPage4 extends InterstitialContentCallback {

    /**
     * This only passes the load callback through and adds no behaviour of its own.
     */
    public AdCallbackPage4(FullScreenAdLoadCallback loadCallback) {
        super(loadCallback);
    }
}
