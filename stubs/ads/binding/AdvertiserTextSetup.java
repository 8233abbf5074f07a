// Stand-in for the ad SDK's advertiser text binding.
package ads.binding;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class AdvertiserTextSetup {
    public static void show(NativeAd ad, TextView advertiser, NativeAdView adView, int visibility) {
        advertiser.setText(ad.getAdvertiser());
        advertiser.setVisibility(visibility);
    }
}
