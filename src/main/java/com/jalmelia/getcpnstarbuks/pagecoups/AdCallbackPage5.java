package com.jalmelia.getcpnstarbuks.pagecoups;

/**
 * The content callback page5 attaches to its interstitial.
 */
public class AdCallbackPage5 extends InterstitialContentCallback {

    public AdCallbackPage5(h2.b_2 loadCallback) {
        super(loadCallback);
    }
}
