package com.jalmelia.getcpnstarbuks.pagecoups;

/**
 * The content callback page7 attaches to its interstitial.
 */
public class AdCallbackPage7 extends InterstitialContentCallback {

    public AdCallbackPage7(h2.b_2 loadCallback) {
        super(loadCallback);
    }
}
