// Stand-in for the ad SDK's CallToActionView binding: it shows the view with the given visibility.
package ads.binding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public class CallToActionViewSetup {
    public static View show(NativeAdView adView, int visibility) {
        View view = adView.getCallToActionView();
        view.setVisibility(visibility);
        return view;
    }
}
