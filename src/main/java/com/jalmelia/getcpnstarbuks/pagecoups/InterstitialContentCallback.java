package com.jalmelia.getcpnstarbuks.pagecoups;

import android.util.Log;

import z1.FullScreenContentCallback;

/**
 * The full-screen content callback a page attaches to its interstitial once it has loaded. It is
 * made inside the load callback, which it keeps.
 */
public class InterstitialContentCallback extends FullScreenContentCallback {

    public final h2.b_2 loadCallback;

    public InterstitialContentCallback(h2.b_2 loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("ContentValues", "The ad was shown.");
    }
}
