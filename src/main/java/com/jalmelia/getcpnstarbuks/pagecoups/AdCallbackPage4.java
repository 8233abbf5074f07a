package com.jalmelia.getcpnstarbuks.pagecoups;

/**
 * The content callback page4 attaches to its interstitial.
 */
public class AdCallbackPage4 extends InterstitialContentCallback {

    public AdCallbackPage4(h2.b_2 loadCallback) {
        super(loadCallback);
    }
}
