// Stand-in for the ad SDK's star rating binding.
package ads.binding;

import android.widget.RatingBar;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class StarRatingViewSetup {
    public static void show(NativeAd ad, RatingBar stars, NativeAdView adView, int visibility) {
        stars.setRating(ad.getStarRating().floatValue());
        stars.setVisibility(visibility);
    }
}
