package ads.pages;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import ads.binding.AdvertiserTextSetup;
import ads.binding.AdvertiserViewSetup;
import ads.binding.BodyViewSetup;
import ads.binding.CallToActionViewSetup;
import ads.binding.ExtraAssetViews;
import ads.binding.HeadlineTextSetup;
import ads.binding.IconViewSetup;
import ads.binding.MainAssetViews;
import ads.binding.PriceViewSetup;
import ads.binding.StarRatingViewSetup;
import ads.binding.StoreViewSetup;

import ads.dispatch.NativeAdImpl;

import com.jalmelia.getcpnstarbuks.R;
import com.jalmelia.getcpnstarbuks.pagecoups.page2;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows each loaded native ad in adContainer and replaces any ad shown before. The page holds the
 * latest ad in nativeAd, so the next load can destroy it.
 */
public class Page2NativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final page2 page;
    public final FrameLayout adContainer;

    public Page2NativeAdListener(page2 page, FrameLayout adContainer) {
        this.page = page;
        this.adContainer = adContainer;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Destroy the previous ad before its reference is overwritten, so the page holds at most
        // one loaded ad.
        if(page.nativeAd!=null) page.nativeAd.destroy();
        page.nativeAd = ad;
        // Inflated with no parent. It is attached to the container only at the end, after all
        // assets are bound.
        NativeAdView adView = (NativeAdView) page.getLayoutInflater().inflate(R.layout.ad_unified, null);
        MainAssetViews.register(adView, (MediaView) adView.findViewById(R.id.ad_media),
                R.id.ad_headline,
                R.id.ad_body,
                R.id.ad_call_to_action);
        ExtraAssetViews.register(adView,
                R.id.ad_app_icon,
                R.id.ad_price,
                R.id.ad_stars,
                R.id.ad_store);
        // A null result hides the body view. Otherwise the body text comes from ad.getBody().
        if (HeadlineTextSetup.setAndGetBody(ad, (TextView) AdvertiserViewSetup.registerAndGetHeadline(adView, R.id.ad_advertiser)) == null) {
            // INVISIBLE keeps the missing asset's space, so the layout does not shift.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) BodyViewSetup.show(adView, View.VISIBLE)).setText(ad.getBody());
        }
        if (ad.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) CallToActionViewSetup.show(adView, View.VISIBLE)).setText(ad.getCallToAction());
        }
        // the icon is read from the SDK's implementation of the ad
        NativeAdImpl loadedAd = (NativeAdImpl) ad;
        // The cast throws ClassCastException if the ad is not a NativeAdImpl. A missing icon is
        // GONE, so unlike the other assets it frees its space.
        if (loadedAd.icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            IconViewSetup.show((ImageView) adView.getIconView(), loadedAd.icon.drawable, adView, View.VISIBLE);
        }
        if (ad.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) PriceViewSetup.show(adView, View.VISIBLE)).setText(ad.getPrice());
        }
        if (ad.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) StoreViewSetup.show(adView, View.VISIBLE)).setText(ad.getStore());
        }
        if (ad.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            StarRatingViewSetup.show(ad, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }
        if (ad.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AdvertiserTextSetup.show(ad, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }
        // This must follow all asset registration, so the SDK ties clicks and impressions to the
        // registered views.
        adView.setNativeAd(ad);
        // Clearing first keeps a single ad in the container when loads repeat.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
