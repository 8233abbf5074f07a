package com.jalmelia.getcpnstarbuks.pagecoups;

/**
 * The content callback page10 attaches to its interstitial.
 */
public class AdCallbackPage10 extends InterstitialContentCallback {

    public AdCallbackPage10(h2.b_2 loadCallback) {
        super(loadCallback);
    }
}
