/*
 * Shows one coupon page whose code stays hidden until the user taps one of three get-code views;
 * showCoupon then swaps the visible views, and tapping the blur image copies a coupon string to
 * the clipboard. onCreate first starts a native ad load into a placeholder frame and an
 * interstitial load whose result lands in interstitialAd. It then wires the toolbar, the
 * hidden-code starting state and every click handler. Each get-code tap and the "no" button show
 * the interstitial only once its load callback has stored it. The rate, store, share and link
 * buttons hand off to other apps through view and send intents, while up and back return to
 * MainActivity.
 */
package com.jalmelia.getcpnstarbuks.pagecoups;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LogUtil;

import ads.pages.Page10AdLoader;
import ads.pages.Page10NativeAdListener;

import adhelper.AdapterCreators;
import adhelper.FallbackLoaders;
import adhelper.RequestParcels;

import adloading.LoadError;
import adloading.LoadRequest;
import adloading.NativeAdLoader;

import adsdk.AdClientFactory;
import adsdk.AdClients;
import adsdk.AdListenerAdapter;
import adsdk.AdapterCreator;
import adsdk.FallbackLoader;
import adsdk.FallbackLoaderDelegate;
import adsdk.NativeAdListenerAdapter;
import adsdk.NativeLoaderBuilder;
import adsdk.NativeLoaderTask;
import adsdk.RequestData;
import adsdk.RequestMapper;
import adsdk.RequestParcel;

import interstitial.FullScreenAd;
import interstitial.FullScreenAdLoadCallback;

import nativead.NativeAdContent;

import com.jalmelia.getcpnstarbuks.MainActivity;
import com.jalmelia.getcpnstarbuks.R;

import java.util.Objects;

public class page10 extends AppCompatActivity {
    /**
     * These views flip between two states: before the reveal the coupcode1 text and info block
     * show, and after showCoupon the code, blur image, coupon text and info2 block show.
     */
    public TextView couponCodeText ;
    public TextView couponCode1Text ;
    public ImageView couponBlurImage ;
    public TextView couponText ;
    public RelativeLayout getCodeLayout ;
    public RelativeLayout getCodeBgLayout;
    public TextView getCodeText ;
    public LinearLayout infoLayout ;
    public LinearLayout info2Layout ;

    /**
     * Assigned before the native listener is built, because that listener receives it as the frame
     * for the ad.
     */
    public FrameLayout adContainer;
    public NativeAdContent nativeAd;
    /**
     * Null until the interstitial load callback stores a loaded ad, and set back to null when
     * loading fails; every show call checks it first, so taps made before loading finishes show no
     * ad.
     */
    public FullScreenAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or each lookup finds nothing.
        setContentView(R.layout.activity_page10);

        adContainer = findViewById(R.id.fl_adplaceholder);

        AdClientFactory adClient = AdClients.instance.factory;
        // The native loader is assembled in steps: the shared client factory, options created from
        // it, a task that creates the builder, listeners added, then build.
        AdapterCreator nativeAdOptions = AdapterCreators.create(adClient);

        NativeLoaderTask builder = new NativeLoaderTask(adClient, this, "YOUR_NATIVE_AD_UNIT_ID", nativeAdOptions);
        // The task's result is cast to NativeLoaderBuilder so both listeners can be attached
        // before building.
        NativeLoaderBuilder adLoader = (NativeLoaderBuilder) builder.create(this, false);

        // Each listener step catches RemoteException and only logs it, so a failure leaves that
        // listener unset and onCreate carries on.
        try {
            adLoader.addNativeAdListener(new NativeAdListenerAdapter(new Page10NativeAdListener(this, adContainer)));
        } catch (RemoteException e) {
            LogUtil.warn("Failed to add google native ad listener", e);
        }

        try {
            adLoader.setAdListener(new AdListenerAdapter(new Page10AdLoader(this)));
        } catch (RemoteException e) {
            LogUtil.warn("Failed to set AdListener.", e);
        }

        NativeAdLoader mAdLoader;
        // If build throws, a fallback loader made from the message and exception takes its place,
        // so mAdLoader is assigned on both paths before loadAd runs.
        try {
            mAdLoader = new NativeAdLoader(this, adLoader.build(), RequestMapper.INSTANCE);
        } catch (RemoteException e) {
            FallbackLoaderDelegate fallback = FallbackLoaders.create("Failed to build AdLoader.", e);
            mAdLoader = new NativeAdLoader(this, new FallbackLoader(fallback), RequestMapper.INSTANCE);
        }

        RequestData request = new RequestData();
        // The parcel combines the options of a fresh RequestData, a test device id string and the
        // data itself; the loader's mapper then converts it using the loader's stored context.
        RequestParcel adRequest = RequestParcels.create(request.options, "YOUR_TEST_DEVICE_ID", request);
        try {
            mAdLoader.loader.loadAd(mAdLoader.mapper.map(mAdLoader.context, adRequest));
        } catch (RemoteException e) {
            LogUtil.error("Failed to load ad.", e);
        }

        LoadRequest.Builder requestBuilder = new LoadRequest.Builder();
        // The interstitial loads asynchronously, so the click handlers wired below may run before
        // either callback does.
        FullScreenAd.load(
                this,
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                new LoadRequest(requestBuilder),
                new FullScreenAdLoadCallback() {
                    @Override
                    public void onLoadFailed(LoadError loadAdError) {
                        Log.i("ContentValues", loadAdError.message);
                        interstitialAd = null;
                    }

                    @Override
                    public void onLoaded(Object interstitialAdValue) {
                        // The callback hands over the ad as an Object, so it is cast before being
                        // kept in the field and given its content callback.
                        FullScreenAd ad = ((FullScreenAd) interstitialAdValue);
                        interstitialAd = ad;
                        Log.i("ContentValues", "onAdLoaded");
                        interstitialAd.setContentCallback(new AdCallbackPage10(this));

                    }
                });



        Toolbar toolbar = this.findViewById(R.id.toolbar);
        // getSupportActionBar is only called after setSupportActionBar installs the toolbar, so
        // these settings apply to that toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Coupon of the Day");
        couponCode1Text = findViewById(R.id.coupcode1);
        couponBlurImage = findViewById(R.id.coupcodeblure);
        couponCodeText = findViewById(R.id.coupcode);
        couponText = findViewById(R.id.cou);
        infoLayout = findViewById(R.id.info);
        info2Layout = findViewById(R.id.info2);

        TextView link = findViewById(R.id.link);
        link.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url)));
                startActivity(intent);
            }
        });

        // Starting state: coupcode1 text and info block visible, code views and info2 hidden.
        // INVISIBLE keeps each view's layout space, so the later reveal does not shift the page.
        couponCode1Text.setVisibility(View.VISIBLE);
        couponBlurImage.setVisibility(View.INVISIBLE);
        couponCodeText.setVisibility(View.INVISIBLE);
        couponText.setVisibility(View.INVISIBLE);
        infoLayout.setVisibility(View.VISIBLE);
        info2Layout.setVisibility(View.INVISIBLE);

        getCodeLayout = findViewById(R.id.getcode);
        getCodeLayout.setVisibility(View.VISIBLE);
        // The three get-code views share one behaviour: reveal the coupon first, then show the
        // interstitial only if one has loaded.
        getCodeLayout.setOnClickListener(view -> {
            showCoupon();


            if (interstitialAd != null) {
                interstitialAd.show(page10.this);
            }

        });

        getCodeBgLayout = findViewById(R.id.getcodebg);
        getCodeBgLayout.setVisibility(View.VISIBLE);
        getCodeBgLayout.setOnClickListener(view -> {
            showCoupon();


            if (interstitialAd != null) {
                interstitialAd.show(page10.this);
            }

        });

        getCodeText = findViewById(R.id.getcodetext);
        getCodeText.setVisibility(View.VISIBLE);
        getCodeText.setOnClickListener(view -> {
            showCoupon();


            if (interstitialAd != null) {
                interstitialAd.show(page10.this);
            }

        });

        RelativeLayout yes = findViewById(R.id.yes);
        yes.setOnClickListener(view -> {
            Activity activity = this;
            Objects.requireNonNull(activity);
            // Open the store app first, fall back to the web page
            Uri uri = Uri.parse("market://details?id=" + activity.getApplicationContext().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName())));
            }

        });

        RelativeLayout no = findViewById(R.id.no);
        no.setOnClickListener(view -> {
            // MainActivity is started first, and the interstitial, if loaded, is then shown with
            // this page as its activity.
            Intent intent = new Intent(page10.this, MainActivity.class);
            startActivity(intent);

            if (interstitialAd != null) {
                interstitialAd.show(page10.this);
            }

        });

        ImageView ratingcoupons = findViewById(R.id.ratingcoupons);
        ratingcoupons.setOnClickListener(view -> this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getApplicationContext().getPackageName()))));

        // This local looks up the same view as the field; its handler copies the coupon10 string
        // resource, not the text on screen, and confirms with a long toast.
        ImageView couponBlurImage = findViewById(R.id.coupcodeblure);
        couponBlurImage.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
            clipboard.setText(getString(R.string.coupon10));
            Toast.makeText(this, "The coupon was copied successfully", Toast.LENGTH_LONG).show();
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 1000);
        });

        final CardView rate = findViewById(R.id.rate);
        // Rate opens the same store web link, built from the package name, as the rating icon
        // above.
        rate.setOnClickListener(view -> this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getApplicationContext().getPackageName()))));
        final CardView share = findViewById(R.id.share);
        share.setOnClickListener(view -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Starbucks Coupons");
            // The shared text holds a fixed store link with a written-in package id rather than
            // the one read from the context.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "\n" + "Let me recommend you this App http://play.google.com/store/apps/details?id=com.jalmelia.getcpnstarbuks \n\n");
            // The chooser makes the system list every app that accepts plain text each time,
            // rather than reusing a default.
            startActivity(Intent.createChooser(sendIntent, "choose one"));
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up starts MainActivity with no flags; returning true reports the navigation as handled,
        // so the default up handling does not also run.
        startActivity(new Intent(this, MainActivity.class));
        return true;
    }
    /**
     * Back does not call super. It brings up the main activity already below, which finishes this
     * screen, rather than starting another copy on top of it.
     */
    @Override
    public void onBackPressed() {

        // With CLEAR_TOP and SINGLE_TOP together, an existing MainActivity in the task receives
        // this intent through onNewIntent instead of being recreated.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));

    }

    /**
     * Relies on getCodeLayout, getCodeBgLayout, getCodeText, infoLayout and info2Layout, which
     * onCreate assigns before any click handler can run; the four coupon views are looked up again
     * before their visibility is set.
     */
    public void showCoupon() {
        couponCode1Text = findViewById(R.id.coupcode1);
        couponBlurImage = findViewById(R.id.coupcodeblure);
        couponCodeText = findViewById(R.id.coupcode);
        couponText = findViewById(R.id.cou);
        // Reveal state: the three get-code views and coupcode1 text hidden; the blur image, code
        // and coupon text shown; the info block swapped for info2.
        getCodeLayout.setVisibility(View.INVISIBLE);
        getCodeBgLayout.setVisibility(View.INVISIBLE);
        getCodeText.setVisibility(View.INVISIBLE);
        couponCode1Text.setVisibility(View.INVISIBLE);
        couponBlurImage.setVisibility(View.VISIBLE);
        couponCodeText.setVisibility(View.VISIBLE);
        couponText.setVisibility(View.VISIBLE);
        infoLayout.setVisibility(View.INVISIBLE);
        info2Layout.setVisibility(View.VISIBLE);
    }
}
