package com.jalmelia.getcpnstarbuks.pagecoups;

/**
 * The content callback page3 attaches to its interstitial.
 */
public class AdCallbackPage3 extends InterstitialContentCallback {

    public AdCallbackPage3(h2.b_2 loadCallback) {
        super(loadCallback);
    }
}
