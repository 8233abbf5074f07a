// Stand-in for the ad SDK's native ad and its loaded listener.
package com.google.android.gms.ads.nativead;

import nativead.NativeAdContent;

public abstract class NativeAd extends NativeAdContent {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract String getAdvertiser();
}
