package com.jalmelia.getcpnstarbuks.pagecoups;

import interstitial.FullScreenAdLoadCallback;

/**
 * The content callback page1 attaches to its interstitial.
 */
public class AdCallbackPage1 extends InterstitialContentCallback {

    /**
     * This only passes the load callback through and adds no behaviour of its own.
     */
    public AdCallbackPage1(FullScreenAdLoadCallback loadCallback) {
        super(loadCallback);
    }
}
