package com.jalmelia.getcpnstarbuks.pagecoups;

import interstitial.FullScreenAdLoadCallback;

/**
 * The content callback page6 attaches to its interstitial.
 */
public class AdCallbackPage6 extends InterstitialContentCallback {

    /**
     * This only passes the load callback through and adds no behaviour of its own.
     */
    public AdCallbackPage6(FullScreenAdLoadCallback loadCallback) {
        super(loadCallback);
    }
}
