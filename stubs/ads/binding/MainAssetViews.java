// Stand-in for the ad SDK's registration of the main asset views on a native ad view.
package ads.binding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public class MainAssetViews {
    public static void register(NativeAdView adView, MediaView media, int headlineId, int bodyId, int callToActionId) {
        adView.setMediaView(media);
        adView.setHeadlineView(adView.findViewById(headlineId));
        adView.setBodyView(adView.findViewById(bodyId));
        adView.setCallToActionView(adView.findViewById(callToActionId));
    }
}
