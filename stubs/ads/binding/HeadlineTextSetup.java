// Stand-in for the ad SDK's headline binding: it sets the headline and hands back the body.
package ads.binding;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class HeadlineTextSetup {
    public static String setAndGetBody(NativeAd ad, TextView headline) {
        headline.setText(ad.getHeadline());
        return ad.getBody();
    }
}
