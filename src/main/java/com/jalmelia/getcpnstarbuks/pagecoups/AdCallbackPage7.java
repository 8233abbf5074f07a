package com.jalmelia.getcpnstarbuks.pagecoups;

import interstitial.FullScreenAdLoadCallback;

/**
 * The content callback page7 attaches to its interstitial.
 */
public class AdCallbackPage7 extends InterstitialContentCallback {

    /**
     * This only passes the load callback through and adds no behaviour of its own.
     */
    public AdCallbackPage7(FullScreenAdLoadCallback loadCallback) {
        super(loadCallback);
    }
}
