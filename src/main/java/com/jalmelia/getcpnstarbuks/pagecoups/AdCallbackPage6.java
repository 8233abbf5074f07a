package com.jalmelia.getcpnstarbuks.pagecoups;

/**
 * The content callback page6 attaches to its interstitial.
 */
public class AdCallbackPage6 extends InterstitialContentCallback {

    public AdCallbackPage6(h2.b_2 loadCallback) {
        super(loadCallback);
    }
}
