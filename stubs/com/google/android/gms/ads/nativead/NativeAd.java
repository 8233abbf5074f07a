// Stand-in for the ad SDK's native ad and its loaded listener.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd extends l2.c_2 {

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
