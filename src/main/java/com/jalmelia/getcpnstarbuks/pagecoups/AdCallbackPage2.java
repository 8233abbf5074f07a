package com.jalmelia.getcpnstarbuks.pagecoups;

import interstitial.FullScreenAdLoadCallback;

/**
 * The content callback page2 attaches to its interstitial.
 */
public class AdCallbackPage2 extends InterstitialContentCallback {

    /**
     * This only passes the load callback through and adds no behaviour of its own.
     */
    public AdCallbackPage2(FullScreenAdLoadCallback loadCallback) {
        super(loadCallback);
    }
}
