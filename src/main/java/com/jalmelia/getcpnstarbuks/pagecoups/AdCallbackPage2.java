package com.jalmelia.getcpnstarbuks.pagecoups;

/**
 * The content callback page2 attaches to its interstitial.
 */
public class AdCallbackPage2 extends InterstitialContentCallback {

    public AdCallbackPage2(h2.b_2 loadCallback) {
        super(loadCallback);
    }
}
