/*
 * Shows one coupon screen whose code stays hidden until the user taps one of three get-code
 * controls, and loads a native ad into a frame plus an interstitial that those taps show. onCreate
 * starts both ad loads first, then sets up the toolbar, puts the views into their hidden-code
 * state and attaches every click handler. revealCoupon reverses that state: it hides the get-code
 * controls and shows the code, the copy image and the second info block. The interstitialAd field
 * is shared between the load callback and the click handlers, and the handlers use it only when it
 * is non-null. Other handlers open the store page, go back to MainActivity, copy the coupon5
 * string to the clipboard or share a store link.
 */
package com.jalmelia.getcpnstarbuks.pagecoups;

import static android.content.ContentValues.TAG;

import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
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

import ads.pages.Page5NativeAdListener;
import ads.pages.Page5AdLoader;

public class page5 extends AppCompatActivity{

    public NativeAdContent nativeAd;
    /**
     * Frame that Page5NativeAdListener receives when it is constructed, so it must be looked up
     * before that listener is created.
     */
    public FrameLayout adContainer;

    /**
     * Views that revealCoupon toggles. getCodeText is assigned later in onCreate than the others,
     * but only click handlers call revealCoupon, so every view is set before it runs.
     */
    public TextView getCodeText,couText,couponCodeText,couponCode1Text;
    public RelativeLayout getCodeLayout,getCodeBgLayout;
    public ImageView couponCodeBlur;
    public LinearLayout infoLayout,info2Layout;

    /**
     * Read by the three get-code handlers and the no button, and each of them skips the ad while
     * this is null.
     */
    public FullScreenAd interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page5);

        adContainer = findViewById(R.id.fl_adplaceholder);

        // Native
        AdClientFactory clientFactory = AdClients.instance.factory;
        // The same client factory feeds both this adapter creator and the loader task below.
        AdapterCreator adapterCreator = AdapterCreators.create(clientFactory);
        // The builder is cast to NativeLoaderBuilder because the listener, build and load calls
        // below are made through that type.
        NativeLoaderBuilder loaderBuilder = (NativeLoaderBuilder) new NativeLoaderTask(clientFactory, this, "ca-app-pub-0000000000000000/0000000000", adapterCreator).create(this, false);
        Page5NativeAdListener nativeAdListener = new Page5NativeAdListener(this, adContainer);
        try {
            // If either listener fails to register, the failure is only logged. The build and load
            // still go ahead, just without that callback.
            loaderBuilder.addNativeAdListener(new NativeAdListenerAdapter(nativeAdListener));
        } catch (RemoteException e) {
            LogUtil.warn("Failed to add google native ad listener", e);
        }
        Page5AdLoader adListener = new Page5AdLoader(this);
        try {
            loaderBuilder.setAdListener(new AdListenerAdapter(adListener));
        } catch (RemoteException e) {
            LogUtil.warn("Failed to set AdListener.", e);
        }
        NativeAdLoader adLoader;
        // If build throws, a FallbackLoader wrapping a delegate made from the message and
        // exception takes its place. adLoader is therefore assigned on both paths, and the loadAd
        // call below always has a loader.
        try {
            adLoader = new NativeAdLoader(this, loaderBuilder.build(), RequestMapper.INSTANCE);
        } catch (RemoteException e) {
            FallbackLoaderDelegate fallbackLoader = FallbackLoaders.create("Failed to build AdLoader.", e);
            adLoader = new NativeAdLoader(this, new FallbackLoader(fallbackLoader), RequestMapper.INSTANCE);
        }
        RequestData requestBuilder = new RequestData();
        // The options passed first are read from the same RequestData that is passed as the third
        // argument.
        RequestParcel requestData = RequestParcels.create(requestBuilder.options, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        try {
            // The loader's mapper turns the parcel into a request using the loader's context, then
            // the request is sent. A failure is only logged, and the screen carries on without a
            // native ad.
            adLoader.loader.loadAd(adLoader.mapper.map(adLoader.context, requestData));
        } catch (RemoteException e) {
            LogUtil.error("Failed to load ad.", e);
        }

        // Interstitial
        LoadRequest.Builder builder = new LoadRequest.Builder();
        // The request is built from a fresh builder with nothing set on it.
        LoadRequest adRequest = new LoadRequest(builder);

        // This load is asynchronous. interstitialAd stays null until onLoaded assigns it, and
        // onLoadFailed sets it back to null, so every use below checks for null first.
        FullScreenAd.load(
                this,
                "ca-app-pub-0000000000000000/1111111111",
                adRequest,
                new FullScreenAdLoadCallback() {
                    @Override
                    public void onLoadFailed(LoadError loadAdError) {
                        // Logs the error's message under the TAG imported statically from
                        // ContentValues.
                        Log.i(TAG, loadAdError.message);
                        interstitialAd = null;
                    }

                    @Override
                    public void onLoaded(Object ad) {
                        // The cast assumes callback b always receives an FullScreenAd.
                        interstitialAd = (FullScreenAd) ad;
                        Log.i(TAG, "onAdLoaded");
                        // Inside this anonymous callback, this is the FullScreenAdLoadCallback
                        // instance, not the activity, and that object is what AdCallbackPage5 is
                        // given.
                        interstitialAd.setContentCallback(new AdCallbackPage5(this));
                    }
                });


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the bar built from the toolbar set just above, so these
        // calls depend on setSupportActionBar running first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Coupon of the Day");


        couponCode1Text = findViewById(R.id.coupcode1);
        couponCodeBlur = findViewById(R.id.coupcodeblure);
        couponCodeText = findViewById(R.id.coupcode);
        couText = findViewById(R.id.cou);
        infoLayout = findViewById(R.id.info);
        info2Layout = findViewById(R.id.info2);

        //click on link coupon
        TextView link = findViewById(R.id.link);
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url))));
            }
        });

        // Starting state before any tap: the first code text and the first info block are visible,
        // while the copy image, the code, cou and the second info block are hidden. revealCoupon
        // flips each of these six.
        couponCode1Text.setVisibility(View.VISIBLE);
        couponCodeBlur.setVisibility(View.INVISIBLE);
        couponCodeText.setVisibility(View.INVISIBLE);
        couText.setVisibility(View.INVISIBLE);
        infoLayout.setVisibility(View.VISIBLE);
        info2Layout.setVisibility(View.INVISIBLE);

        getCodeLayout = findViewById(R.id.getcode);
        // The three get-code targets (this layout, its background layout and the text) share one
        // handler body. It reveals the code first, so the code appears even when no interstitial
        // has loaded.
        getCodeLayout.setVisibility(View.VISIBLE);
        //click on get code button
        getCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                revealCoupon();
                if (interstitialAd != null) {
                    interstitialAd.show(page5.this);
                }
            }
        });

        getCodeBgLayout = findViewById(R.id.getcodebg);
        getCodeBgLayout.setVisibility(View.VISIBLE);
        //click on get background code button
        getCodeBgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reveal-then-ad order as the get-code layout above.
                revealCoupon();
                if (interstitialAd != null) {
                    interstitialAd.show(page5.this);
                }
            }
        });

        getCodeText = findViewById(R.id.getcodetext);
        getCodeText.setVisibility(View.VISIBLE);
        //click on get code text
        getCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                revealCoupon();
                if (interstitialAd != null) {
                    interstitialAd.show(page5.this);
                }
            }
        });

        //click on ok button
        RelativeLayout buttonYes = findViewById(R.id.yes);
        buttonYes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String appName = getApplicationContext().getPackageName();
                Uri uri = Uri.parse("market://details?id=" + appName);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + appName)));
                }
            }
        });

        //click on no button
        RelativeLayout buttonno = findViewById(R.id.no);
        buttonno.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // MainActivity is started before the interstitial is shown, and this activity is
                // not finished, so it stays in the back stack.
                Intent intent = new Intent(page5.this, MainActivity.class);
                startActivity(intent);
                if (interstitialAd != null) {
                    interstitialAd.show(page5.this);
                }
            }
        });

   //click rating coupons
        ImageView ratingCoupons = findViewById(R.id.ratingcoupons);
        ratingCoupons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
            }
        });

        //copy coupon code
        ImageView share = findViewById(R.id.coupcodeblure);
        // This is the same coupcodeblure view as couponCodeBlur. It starts INVISIBLE and invisible
        // views get no touch events, so copying works only after revealCoupon.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the coupon5 string resource, not whatever text the code views currently
                // show.
                clipboard.setText(getString(R.string.coupon5));
                Toast.makeText(page5.this, "The coupon was copied successfully", Toast.LENGTH_LONG).show();

                // delayed task that does nothing
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                    }
                }, 1000);
            }
        });



        //rate our app (card view)
        CardView rate = findViewById(R.id.rate);
        rate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                {
                    // Same web store link as the rating image.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));

                }
            }
        });

        //share our app (card view)
        CardView shareApp = findViewById(R.id.share);
        shareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myintent = new Intent(Intent.ACTION_SEND);
                myintent.setType("text/plain");
                // The store id here is a literal, whereas the other store links read
                // getPackageName at run time. The result is a newline, the sentence, a space, the
                // link, a space and two newlines.
                String shareBody = "\n" + "Let me recommend you this App" + " " + "http://play.google.com/store/apps/details?id=" + "com.jalmelia.getcpnstarbuks" +" "+ "\n\n";
                String shareSub = "Starbucks Coupons";
                myintent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                myintent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // The chooser, titled "choose one", lets the user pick the app that receives the
                // text.
                startActivity(Intent.createChooser(myintent, "choose one"));

            }
        });
    }


        @Override
        public boolean onSupportNavigateUp() {
            // Starts MainActivity with no flags and does not finish this activity. Returning true
            // marks the up navigation as handled.
            startActivity(new Intent(this, MainActivity.class));
            return true;
        }

        /**
         * Back starts MainActivity without calling super. The main screen already below comes back
         * and this activity is closed, so no new main activity is stacked.
         */
        @Override
        public void onBackPressed() {
            // CLEAR_TOP removes any activities above an existing MainActivity, and SINGLE_TOP
            // hands the intent to that instance instead of creating a new one.
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }

        /**
         * Sets the revealed state, the reverse of the one onCreate sets. The four lookups return
         * the same views the fields already hold, since the layout is not replaced. The other five
         * fields must already have been assigned by onCreate.
         */
        public void revealCoupon() {

        couponCode1Text = findViewById(R.id.coupcode1);
        couponCodeBlur = findViewById(R.id.coupcodeblure);
        couponCodeText = findViewById(R.id.coupcode);
        couText = findViewById(R.id.cou);



        // Hiding all three get-code targets also stops them from receiving further taps, since
        // invisible views get no touch events.
        getCodeLayout.setVisibility(View.INVISIBLE);
        getCodeBgLayout.setVisibility(View.INVISIBLE);
        getCodeText.setVisibility(View.INVISIBLE);
        couponCode1Text.setVisibility(View.INVISIBLE);
        couponCodeBlur.setVisibility(View.VISIBLE);
        couponCodeText.setVisibility(View.VISIBLE);
        couText.setVisibility(View.VISIBLE);
        infoLayout.setVisibility(View.INVISIBLE);
        info2Layout.setVisibility(View.VISIBLE);
        }
}
