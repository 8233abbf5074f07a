// Stand-in for the ad SDK's PriceView binding: it shows the view with the given visibility.
package ads.binding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public class PriceViewSetup {
    public static View show(NativeAdView adView, int visibility) {
        View view = adView.getPriceView();
        view.setVisibility(visibility);
        return view;
    }
}
