// Stand-in for the ad SDK's icon binding.
package ads.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAdView;

public class IconViewSetup {
    public static void show(ImageView icon, Drawable drawable, NativeAdView adView, int visibility) {
        icon.setImageDrawable(drawable);
        icon.setVisibility(visibility);
    }
}
