package com.jalmelia.getcpnstarbuks.pagecoups;

/**
 * The content callback page1 attaches to its interstitial.
 */
public class AdCallbackPage1 extends InterstitialContentCallback {

    public AdCallbackPage1(h2.b_2 loadCallback) {
        super(loadCallback);
    }
}
