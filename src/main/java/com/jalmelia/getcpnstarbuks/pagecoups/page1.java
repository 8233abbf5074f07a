/*
 * A coupon screen that keeps its code hidden behind a get-code prompt. Any of three get-code views
 * reveals the code through showCoupon, then shows the interstitial if one has loaded. onCreate
 * starts two ad loads: a native ad whose listeners receive fl_adplaceholder, and an interstitial
 * whose load callback stores the ad in interstitialAd. That field is the only state shared between
 * the load callback and the click handlers. Other views open the store listing, share a link, copy
 * the coupon1 string to the clipboard, or return to the main list.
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

import ads.pages.Page1AdLoader;
import ads.pages.Page1NativeAdListener;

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

public class page1 extends AppCompatActivity {

    /**
     * showCoupon swaps the views below between two states: those visible before the reveal become
     * INVISIBLE, and the rest become VISIBLE.
     */
    public TextView couponCodeText;
    public TextView couponCode1Text;
    public ImageView couponBlurImage;
    public TextView couponText;
    public RelativeLayout getCodeLayout;
    public RelativeLayout getCodeBgLayout;
    public TextView getCodeText;
    public LinearLayout infoLayout;
    public LinearLayout info2Layout;

    /**
     * Null until the interstitial load succeeds, and set back to null on failure. Every show call
     * checks it, so a tap before loading finishes shows no ad.
     */
    public FullScreenAd interstitialAd;
    public FrameLayout adContainer;
    public NativeAdContent nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_page1);

        // Looked up before the native listener is built, because it is passed to
        // Page1NativeAdListener below.
        adContainer = findViewById(R.id.fl_adplaceholder);

        AdClientFactory adClient = AdClients.instance.factory;
        AdapterCreator nativeAdOptions = AdapterCreators.create(adClient);

        NativeLoaderTask builder = new NativeLoaderTask(adClient, this, "YOUR_NATIVE_AD_UNIT_ID", nativeAdOptions);
        NativeLoaderBuilder adLoader = (NativeLoaderBuilder) builder.create(this, false);

        try {
            // A RemoteException here is only logged. The loader is still built and asked to load,
            // just without this listener.
            adLoader.addNativeAdListener(new NativeAdListenerAdapter(new Page1NativeAdListener(this, adContainer)));
        } catch (RemoteException e) {
            LogUtil.warn("Failed to add google native ad listener", e);
        }

        try {
            adLoader.setAdListener(new AdListenerAdapter(new Page1AdLoader(this)));
        } catch (RemoteException e) {
            LogUtil.warn("Failed to set AdListener.", e);
        }

        NativeAdLoader mAdLoader;
        try {
            // If build throws, the catch puts a FallbackLoader in its place. mAdLoader is
            // therefore assigned on both paths, and the load call below runs either way.
            mAdLoader = new NativeAdLoader(this, adLoader.build(), RequestMapper.INSTANCE);
        } catch (RemoteException e) {
            FallbackLoaderDelegate fallback = FallbackLoaders.create("Failed to build AdLoader.", e);
            mAdLoader = new NativeAdLoader(this, new FallbackLoader(fallback), RequestMapper.INSTANCE);
        }

        RequestData request = new RequestData();
        RequestParcel adRequest = RequestParcels.create(request.options, "YOUR_TEST_DEVICE_ID", request);
        try {
            // The parcel is mapped with the loader's own mapper and context before loadAd. A
            // RemoteException is logged, and the page carries on without a native ad.
            mAdLoader.loader.loadAd(mAdLoader.mapper.map(mAdLoader.context, adRequest));
        } catch (RemoteException e) {
            LogUtil.error("Failed to load ad.", e);
        }

        LoadRequest.Builder requestBuilder = new LoadRequest.Builder();
        // The interstitial loads asynchronously, so onCreate continues and interstitialAd stays
        // null until one of the two callbacks below runs.
        FullScreenAd.load(
                this,
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                new LoadRequest(requestBuilder),
                new FullScreenAdLoadCallback() {
                    @Override
                    public void onLoadFailed(LoadError loadAdError) {
                        Log.i("ContentValues", loadAdError.message);
                        // Clearing the field makes every show check in the click handlers skip the
                        // ad.
                        interstitialAd = null;
                    }

                    @Override
                    public void onLoaded(Object interstitialAdValue) {
                        FullScreenAd ad = ((FullScreenAd) interstitialAdValue);
                        interstitialAd = ad;
                        Log.i("ContentValues", "onAdLoaded");
                        // Here this is the anonymous load callback, not the activity, so the
                        // content callback keeps a reference to the load callback.
                        interstitialAd.setContentCallback(new AdCallbackPage1(this));

                    }
                });


        Toolbar toolbar = this.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // These action bar calls rely on the toolbar installed by setSupportActionBar on the line
        // above.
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

        // The starting state is the mirror of showCoupon: the prompt text and the info block show,
        // while the code, its image and info2 stay hidden.
        couponCode1Text.setVisibility(View.VISIBLE);
        couponBlurImage.setVisibility(View.INVISIBLE);
        couponCodeText.setVisibility(View.INVISIBLE);
        couponText.setVisibility(View.INVISIBLE);
        infoLayout.setVisibility(View.VISIBLE);
        info2Layout.setVisibility(View.INVISIBLE);

        getCodeLayout = findViewById(R.id.getcode);
        getCodeLayout.setVisibility(View.VISIBLE);
        // getcode, getcodebg and getcodetext share this handler. showCoupon runs first, so the
        // code is already revealed when the interstitial closes. showCoupon also reads
        // getCodeBgLayout and getCodeText, which are assigned further down. That is fine because
        // clicks arrive only after onCreate returns.
        getCodeLayout.setOnClickListener(view -> {
            showCoupon();


            if (interstitialAd != null) {
                interstitialAd.show(page1.this);
            }

        });

        getCodeBgLayout = findViewById(R.id.getcodebg);
        getCodeBgLayout.setVisibility(View.VISIBLE);
        getCodeBgLayout.setOnClickListener(view -> {
            showCoupon();

            if (interstitialAd != null) {
                interstitialAd.show(page1.this);
            }

        });

        getCodeText = findViewById(R.id.getcodetext);
        getCodeText.setVisibility(View.VISIBLE);
        getCodeText.setOnClickListener(view -> {
            showCoupon();


            if (interstitialAd != null) {
                interstitialAd.show(page1.this);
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

            // Starts a fresh MainActivity with no flags, unlike onBackPressed, then shows the
            // interstitial over it if one has loaded.
            Intent intent = new Intent(page1.this, MainActivity.class);
            startActivity(intent);

            if (interstitialAd != null) {
                interstitialAd.show(page1.this);
            }

        });

        ImageView ratingcoupons = findViewById(R.id.ratingcoupons);
        // Goes straight to the web listing, without the market: attempt that the yes button makes
        // first.
        ratingcoupons.setOnClickListener(view -> this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getApplicationContext().getPackageName()))));

        ImageView couponBlurImage = findViewById(R.id.coupcodeblure);
        // An INVISIBLE view receives no clicks, so this copy handler only works once showCoupon
        // has made the image VISIBLE.
        couponBlurImage.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
            // The clipboard gets the coupon1 string resource.
            clipboard.setText(getString(R.string.coupon1));
            Toast.makeText(this, "The coupon was copied successfully", Toast.LENGTH_LONG).show();
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 1000);
        });

        final CardView rate = findViewById(R.id.rate);
        // Opens the same web listing as ratingcoupons.
        rate.setOnClickListener(view -> this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getApplicationContext().getPackageName()))));
        final CardView share = findViewById(R.id.share);
        share.setOnClickListener(view -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Starbucks Coupons");
            // The shared text carries a fixed package id rather than the value from
            // getPackageName.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "\n" + "Let me recommend you this App http://play.google.com/store/apps/details?id=com.jalmelia.getcpnstarbuks \n\n");
            startActivity(Intent.createChooser(sendIntent, "choose one"));
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up starts a new MainActivity without the flags onBackPressed adds. Returning true tells
        // the toolbar the press was handled.
        startActivity(new Intent(this, MainActivity.class));
        return true;
    }


    /**
     * Re-finds the four coupon views, then flips every view to the revealed state. The three
     * get-code fields must already be assigned, which onCreate does before any click can occur.
     */
    public void showCoupon() {
        couponCode1Text = findViewById(R.id.coupcode1);
        couponBlurImage = findViewById(R.id.coupcodeblure);
        couponCodeText = findViewById(R.id.coupcode);
        couponText = findViewById(R.id.cou);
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

    /**
     * Super is skipped. Back brings up the main screen already below, which closes this page,
     * and stacks no new main activity.
     */
    @Override
    public void onBackPressed() {

        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));

    }
}
