package com.jalmelia.getcpnstarbuks.pagecoups;

import android.util.Log;

import adloading.FullScreenContentCallback;

import interstitial.FullScreenAdLoadCallback;

/**
 * The full-screen content callback a page attaches to its interstitial once it has loaded. It is
 * made inside the load callback, which it keeps.
 */
public class InterstitialContentCallback extends FullScreenContentCallback {

    /**
     * Keeps the load callback that created this content callback.
     */
    public final FullScreenAdLoadCallback loadCallback;

    public InterstitialContentCallback(FullScreenAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    /**
     * Only the shown event is logged. Every other event gets FullScreenContentCallback's own
     * behaviour.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("ContentValues", "The ad was shown.");
    }
}
