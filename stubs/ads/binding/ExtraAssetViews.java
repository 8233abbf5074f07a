// Stand-in for the ad SDK's registration of the icon, price, rating and store views.
package ads.binding;

import com.google.android.gms.ads.nativead.NativeAdView;

public class ExtraAssetViews {
    public static void register(NativeAdView adView, int iconId, int priceId, int starsId, int storeId) {
        adView.setIconView(adView.findViewById(iconId));
        adView.setPriceView(adView.findViewById(priceId));
        adView.setStarRatingView(adView.findViewById(starsId));
        adView.setStoreView(adView.findViewById(storeId));
    }
}
