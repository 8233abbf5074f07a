package com.jalmelia.getcpnstarbuks.pagecoups;

import interstitial.FullScreenAdLoadCallback;

/**
 * The content callback page3 attaches to its interstitial.
 */
public class AdCallbackPage3 extends InterstitialContentCallback {

    /**
     * This only passes the load callback through and adds no behaviour of its own.
     */
    public AdCallbackPage3(FullScreenAdLoadCallback loadCallback) {
        super(loadCallback);
    }
}
