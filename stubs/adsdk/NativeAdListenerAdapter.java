// Stand-in for the ad SDK's adapter around a native ad loaded listener.
package adsdk;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdListenerAdapter {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdListenerAdapter(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
