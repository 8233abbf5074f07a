// Stand-in for the ad SDK's adapter around an ad listener.
package adsdk;

import adloading.AdListener;

public class AdListenerAdapter {
    public final AdListener listener;

    public AdListenerAdapter(AdListener listener) {
        this.listener = listener;
    }
}
