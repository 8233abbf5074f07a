// Stand-in for the ad SDK's adapter around a native ad loaded listener.
package b3;

import com.google.android.gms.ads.nativead.NativeAd;

public class zy {
    public final NativeAd.OnNativeAdLoadedListener a;

    public zy(NativeAd.OnNativeAdLoadedListener listener) {
        a = listener;
    }
}
