// Stand-in for the ad SDK's advertiser view registration, which hands back the headline view.
package ads.binding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public class AdvertiserViewSetup {
    public static View registerAndGetHeadline(NativeAdView adView, int advertiserId) {
        adView.setAdvertiserView(adView.findViewById(advertiserId));
        return adView.getHeadlineView();
    }
}
