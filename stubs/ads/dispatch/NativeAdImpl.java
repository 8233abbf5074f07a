// Stand-in for the ad SDK's native ad implementation: its assets are read from a Bundle (the
// request's extras), and its icon image.
package ads.dispatch;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdImpl extends NativeAd {
    public final Bundle assets;
    public Image icon;

    public NativeAdImpl(Bundle assets) {
        this.assets = assets;
        icon = assets.containsKey("icon") ? new Image(new ColorDrawable(assets.getInt("icon"))) : null;
    }

    public static class Image {
        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }
    }

    @Override public String getHeadline() { return assets.getString("headline"); }
    @Override public String getBody() { return assets.getString("body"); }
    @Override public String getCallToAction() { return assets.getString("call_to_action"); }
    @Override public String getPrice() { return assets.getString("price"); }
    @Override public String getStore() { return assets.getString("store"); }
    @Override public String getAdvertiser() { return assets.getString("advertiser"); }

    @Override
    public Double getStarRating() {
        return assets.containsKey("star_rating") ? assets.getDouble("star_rating") : null;
    }

    @Override
    public void destroy() {
        assets.clear();
        icon = null;
    }
}
