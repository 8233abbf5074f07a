/*
 * Shows a single coupon behind a "get code" screen and offers buttons to rate or share the app,
 * copy the coupon, or return to the main screen. On creation it starts two asynchronous ad loads:
 * a native ad meant for the placeholder frame, and a full-screen ad whose result is kept in
 * interstitialAd. The load callback writes interstitialAd, and the click handlers read it, showing
 * the ad only when it is non-null. Three get-code views each call showCouponCode, which swaps the
 * visible views from the teaser state set in onCreate to the revealed state.
 */
package com.jalmelia.getcpnstarbuks.pagecoups;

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

import adhelper.AdapterCreators;
import adhelper.FallbackLoaders;
import adhelper.RequestParcels;

import adlisteners.NativeAdEventListener;
import adlisteners.NativeAdLoadedListener;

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

import com.jalmelia.getcpnstarbuks.MainActivity;
import com.jalmelia.getcpnstarbuks.R;

import interstitial.FullScreenAd;
import interstitial.FullScreenAdLoadCallback;

import nativead.NativeAdContent;

public class page9 extends AppCompatActivity {
    /**
     * The three get-code views are fields because showCouponCode hides all three, whichever one
     * was tapped.
     */
    public RelativeLayout getCodeLayout;
    public LinearLayout infoLayout, info2Layout;
    public TextView couponCodeText,couponCode1Text,couponText,getCodeText;
    public RelativeLayout getCodeBackground;
    public ImageView blurredCouponImage;
    /**
     * Frame passed to the native-ad loaded listener as the place where a loaded native ad is
     * given.
     */
    public FrameLayout adPlaceholder;

    // Google AdMob
    public FullScreenAd interstitialAd;
    public NativeAdContent nativeAdHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page9);

        //NATIVE AD
        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        // The client factory feeds both the adapter creator and the loader task, so the builder
        // and its adapters come from the same factory.
        AdClientFactory clientFactory = AdClients.instance.factory;
        AdapterCreator adapterCreator = AdapterCreators.create(clientFactory);
        NativeLoaderBuilder loaderBuilder = (NativeLoaderBuilder) new NativeLoaderTask(clientFactory, this, "YOUR_NATIVE_AD_UNIT_ID", adapterCreator).create(this, false);
        try {
            // Each builder call has its own try, so a RemoteException while adding this listener
            // is only logged and the ad listener below is still set.
            loaderBuilder.addNativeAdListener(new NativeAdListenerAdapter(new NativeAdLoadedListener(this, adPlaceholder)));
        } catch (RemoteException e) {
            LogUtil.warn("Failed to add google native ad listener", e);
        }
        try {
            loaderBuilder.setAdListener(new AdListenerAdapter(new NativeAdEventListener(this)));
        } catch (RemoteException e) {
            LogUtil.warn("Failed to set AdListener.", e);
        }
        NativeAdLoader adLoader;
        // If build throws, a FallbackLoader built from the logged message replaces the real
        // loader, so adLoader is assigned on both paths and the load call below always has a
        // loader to call.
        try {
            adLoader = new NativeAdLoader(this, loaderBuilder.build(), RequestMapper.INSTANCE);
        } catch (RemoteException e) {
            FallbackLoaderDelegate fallbackDelegate = FallbackLoaders.create("Failed to build AdLoader.", e);
            adLoader = new NativeAdLoader(this, new FallbackLoader(fallbackDelegate), RequestMapper.INSTANCE);
        }
        RequestData requestData = new RequestData();
        // The parcel combines the options from a fresh RequestData with the given test device id
        // string.
        RequestParcel adRequest = RequestParcels.create(requestData.options, "YOUR_TEST_DEVICE_ID", requestData);
        try {
            // The request is mapped with the activity context before loading; a RemoteException is
            // only logged, leaving the frame without an ad while the rest of the page works.
            adLoader.loader.loadAd(adLoader.mapper.map(adLoader.context, adRequest));
        } catch (RemoteException e) {
            LogUtil.error("Failed to load ad.", e);
        }

        //INTERSTITIAL AD
        LoadRequest.Builder requestBuilder = new LoadRequest.Builder();
        // Loading is asynchronous, so interstitialAd stays null until onLoaded runs, and taps made
        // before then reveal the code without showing an ad.
        FullScreenAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new LoadRequest(requestBuilder),
                new FullScreenAdLoadCallback() {
                    @Override
                    public void onLoadFailed(LoadError loadAdError) {
                        Log.i("ContentValues", loadAdError.message);
                        // Setting the field to null on failure makes every click handler skip
                        // show.
                        interstitialAd = null;
                    }

                    @Override
                    public void onLoaded(Object loaded) {
                        FullScreenAd ad = (FullScreenAd) loaded;
                        interstitialAd = ad;
                        Log.i("ContentValues", "onAdLoaded");
                        // The content callback is attached as soon as the ad arrives, before any
                        // handler can show it.
                        interstitialAd.setContentCallback(new InterstitialContentCallback(this));
                    }

                });

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was called with
        // the toolbar just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Coupon of the Day");
        couponCode1Text = findViewById(R.id.coupcode1);
        blurredCouponImage = findViewById(R.id.coupcodeblure);
        couponCodeText = findViewById(R.id.coupcode);
        couponText = findViewById(R.id.cou);
        infoLayout = findViewById(R.id.info);
        info2Layout = findViewById(R.id.info2);
        TextView link = findViewById(R.id.link);
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the address in string resource url with whatever app handles ACTION_VIEW.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url)));
                startActivity(intent);
            }
        });
        // Teaser state: the coupcode1 text and the first info block are visible while the code
        // views stay hidden. showCouponCode inverts exactly these views, so any view added here
        // needs its reversed state there too.
        couponCode1Text.setVisibility(View.VISIBLE);
        blurredCouponImage.setVisibility(View.INVISIBLE);
        couponCodeText.setVisibility(View.INVISIBLE);
        couponText.setVisibility(View.INVISIBLE);
        infoLayout.setVisibility(View.VISIBLE);
        info2Layout.setVisibility(View.INVISIBLE);
        getCodeLayout = findViewById(R.id.getcode);
        getCodeLayout.setVisibility(View.VISIBLE);
        // The three get-code handlers do the same thing: they reveal the code first and then show
        // the ad, so the code is already visible when the full-screen ad is dismissed.
        getCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCouponCode();
                if (interstitialAd != null) {
                    interstitialAd.show(page9.this);
                }
            }
        });

        getCodeBackground = findViewById(R.id.getcodebg);
        getCodeBackground.setVisibility(View.VISIBLE);
        getCodeBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCouponCode();
                if (interstitialAd != null) {
                    interstitialAd.show(page9.this);
                }
            }
        });
        getCodeText = findViewById(R.id.getcodetext);
        getCodeText.setVisibility(View.VISIBLE);
        getCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCouponCode();
                if (interstitialAd != null) {
                    interstitialAd.show(page9.this);
                }
            }
        });
        RelativeLayout yes = findViewById(R.id.yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tries the store app through a market URI first. If no activity handles it,
                // ActivityNotFoundException falls back to the http store page for the same package
                // name.
                Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }
            }
        });

        RelativeLayout no = findViewById(R.id.no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainActivity is started first, and then the interstitial, if it has loaded, is
                // shown from this activity.
                Intent intent = new Intent(page9.this, MainActivity.class);
                startActivity(intent);
                if (interstitialAd != null) {
                    interstitialAd.show(page9.this);
                }
            }
        });
        ImageView ratingcoupons = findViewById(R.id.ratingcoupons);
        ratingcoupons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
            }
        });
        ImageView couponCodeImage = findViewById(R.id.coupcodeblure);
        couponCodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the string resource coupon9 to the clipboard as plain text; this is the
                // same image that showCouponCode makes visible.
                ClipboardManager manager= (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                String copiedText=getString(R.string.coupon9);
                manager.setText(copiedText);
                Toast.makeText(page9.this, "The coupon was copied successfully", Toast.LENGTH_LONG).show();
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 1000);
            }
        });
        CardView rate = findViewById(R.id.rate);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
            }
        });

        CardView share = findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Starbucks Coupons");
                // The recommendation text builds the store link from a fixed package string rather
                // than from getPackageName as the other store links do.
                intent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this App http://play.google.com/store/apps/details?id=com.jalmelia.getcpnstarbuks \n\n");
                startActivity(Intent.createChooser(intent, "choose one"));
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true reports the up navigation as handled after starting MainActivity without
        // intent flags.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        return true;
    }

    @Override
    public void onBackPressed() {
        // super is not called. Back brings up the MainActivity already below, which finishes this
        // activity, rather than stacking a new one on top.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
    /**
     * Coupon Code
     */
    public void showCouponCode() {
        // These four views are looked up again by the same ids, which give the same views bound in
        // onCreate. getCodeLayout, getCodeBackground, getCodeText and the info layouts are only
        // assigned in onCreate, so this method must not run before onCreate has finished.
        couponCode1Text = findViewById(R.id.coupcode1);
        blurredCouponImage = findViewById(R.id.coupcodeblure);
        couponCodeText = findViewById(R.id.coupcode);
        couponText = findViewById(R.id.cou);
        // All three get-code views are hidden together so none of them can trigger the reveal
        // again.
        getCodeLayout.setVisibility(View.INVISIBLE);
        getCodeBackground.setVisibility(View.INVISIBLE);
        getCodeText.setVisibility(View.INVISIBLE);
        couponCode1Text.setVisibility(View.INVISIBLE);
        // The coupon image becomes visible here, and tapping it copies the code.
        blurredCouponImage.setVisibility(View.VISIBLE);
        couponCodeText.setVisibility(View.VISIBLE);
        couponText.setVisibility(View.VISIBLE);
        infoLayout.setVisibility(View.INVISIBLE);
        info2Layout.setVisibility(View.VISIBLE);
    }
}
